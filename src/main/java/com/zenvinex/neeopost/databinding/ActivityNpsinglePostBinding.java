/*
 * Binds the activity_npsingle_post layout and exposes its views as final fields. These include
 * four Guidelines named after the sticker area, image and text views for comments, likes, gifts
 * and the time-ago label, a TabLayout, a ViewPager, a ReadMoreTextView and a Toolbar. One field,
 * ltSticker, is itself a binding for an included layout rather than a View. The inflate and bind
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and forward
 * to the overloads that pass R.layout.activity_npsingle_post to ViewDataBinding.inflateInternal or
 * to the base bind. The library builds the concrete subclass, which supplies every field through
 * the protected constructor.
 */
package com.zenvinex.neeopost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.utilities.ReadMoreTextView;

public abstract class ActivityNpsinglePostBinding extends ViewDataBinding {
  /**
   * The four Guideline fields are layout helpers that other views in the layout can be constrained
   * to. Their names tie them to the sticker area, but they hold no content of their own.
   */
  @NonNull
  public final Guideline glHorizonLtStickerBottom;

  @NonNull
  public final Guideline glHorizonLtStickerTop;

  @NonNull
  public final Guideline glVerticalLtStickerLeft;

  @NonNull
  public final Guideline glVerticalLtStickerRight;

  @NonNull
  public final ImageView imageViewComment;

  @NonNull
  public final ImageView imageViewHeart;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ConstraintLayout layoutComments;

  @NonNull
  public final ConstraintLayout layoutGifts;

  @NonNull
  public final ConstraintLayout layoutLikes;

  @NonNull
  public final ConstraintLayout layoutTimeAgo;

  /**
   * This is an NpItemStickerBinding for an included layout, not a View. Reach the included views
   * through its own fields, and use its getRoot() for the view itself.
   */
  @NonNull
  public final NpItemStickerBinding ltSticker;

  /**
   * TabLayout comes from the Material Components library and viewPager from androidx.viewpager.
   * Having both in the layout does not link them; linking needs a call such as setupWithViewPager.
   */
  @NonNull
  public final TabLayout npTabLayout;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView textViewComments;

  @NonNull
  public final TextView textViewLikes;

  @NonNull
  public final TextView textViewTimeAgo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGift;

  /**
   * ReadMoreTextView is a project class in the utilities package, so its behaviour is defined
   * there and not by TextView.
   */
  @NonNull
  public final ReadMoreTextView videoDescription;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The argument order must match the order in which the concrete subclass passes values. Swapping
   * two parameters of the same type, such as the Guidelines or the TextViews, would still compile
   * but would bind the wrong views. _localFieldCount is forwarded to the base class unchanged.
   */
  protected ActivityNpsinglePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glHorizonLtStickerBottom, Guideline glHorizonLtStickerTop,
      Guideline glVerticalLtStickerLeft, Guideline glVerticalLtStickerRight,
      ImageView imageViewComment, ImageView imageViewHeart, ImageView ivGift,
      ConstraintLayout layoutComments, ConstraintLayout layoutGifts,
      ConstraintLayout layoutLikes, ConstraintLayout layoutTimeAgo, NpItemStickerBinding ltSticker,
      TabLayout npTabLayout, LinearLayout textLayout, TextView textViewComments,
      TextView textViewLikes, TextView textViewTimeAgo, Toolbar toolbar, TextView tvGift,
      ReadMoreTextView videoDescription, ViewPager viewPager) {
    // The base constructor must run first, and then each argument is stored in the field of the
    // same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.glHorizonLtStickerBottom = glHorizonLtStickerBottom;
    this.glHorizonLtStickerTop = glHorizonLtStickerTop;
    this.glVerticalLtStickerLeft = glVerticalLtStickerLeft;
    this.glVerticalLtStickerRight = glVerticalLtStickerRight;
    this.imageViewComment = imageViewComment;
    this.imageViewHeart = imageViewHeart;
    this.ivGift = ivGift;
    this.layoutComments = layoutComments;
    this.layoutGifts = layoutGifts;
    this.layoutLikes = layoutLikes;
    this.layoutTimeAgo = layoutTimeAgo;
    this.ltSticker = ltSticker;
    this.npTabLayout = npTabLayout;
    this.textLayout = textLayout;
    this.textViewComments = textViewComments;
    this.textViewLikes = textViewLikes;
    this.textViewTimeAgo = textViewTimeAgo;
    this.toolbar = toolbar;
    this.tvGift = tvGift;
    this.videoDescription = videoDescription;
    this.viewPager = viewPager;
  }

  /**
   * A non-null root with attachToRoot true adds the inflated views to root. Otherwise the
   * hierarchy stays detached and root only provides layout parameters.
   */
  @NonNull
  public static ActivityNpsinglePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_npsingle_post, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNpsinglePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNpsinglePostBinding>inflateInternal(inflater, R.layout.activity_npsingle_post, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller decides where the returned root
   * is placed.
   */
  @NonNull
  public static ActivityNpsinglePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_npsingle_post, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNpsinglePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNpsinglePostBinding>inflateInternal(inflater, R.layout.activity_npsingle_post, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_npsingle_post, so the layout is not inflated
   * twice.
   */
  public static ActivityNpsinglePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityNpsinglePostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding to construct for the view, and the cast narrows the
    // base-class result to this type.
    return (ActivityNpsinglePostBinding)bind(component, view, R.layout.activity_npsingle_post);
  }
}
