/*
 * Gives typed, final handles to the id-bearing views of the neeo_full_screen_item layout, so
 * callers reach each view through a field instead of looking it up. Callers get an instance in one
 * of two ways: the static inflate overloads inflate the layout, and bind wraps a root that was
 * already inflated. Both routes go through ViewDataBinding, which builds the concrete subclass
 * that fills the fields. The two included layouts are exposed as nested binding objects, not as
 * plain views. Each field is set once, in the constructor, and never reassigned.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.ui.customViews.SquircleImageView;
import com.zenvinex.neeopost.utilities.ReadMoreTextView;

/**
 * Abstract, with a protected constructor, so code outside the package gets instances only through
 * the static inflate and bind factories below.
 */
public abstract class NeeoFullScreenItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomParent;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final LinearLayout cameraUpload;

  @NonNull
  public final TextView commentsCount;

  @NonNull
  public final ImageView commentsIcon;

  @NonNull
  public final LinearLayout commentsLayout;

  @NonNull
  public final ImageView followStatus;

  @NonNull
  public final ConstraintLayout frontControlsView;

  @NonNull
  public final LottieAnimationView giftIcon;

  @NonNull
  public final FrameLayout giftLayout;

  @NonNull
  public final TextView giftTxt;

  /**
   * Ten Guideline handles follow, in horizontal and vertical pairs named after ivAnimation,
   * ltPostLikeGuide and ltSticker. They are exposed like any other view, so code can read or
   * change their positions.
   */
  @NonNull
  public final Guideline glHorizonIvAnimationBottom;

  @NonNull
  public final Guideline glHorizonIvAnimationTop;

  @NonNull
  public final Guideline glHorizonLtPostLikeGuideBottom;

  @NonNull
  public final Guideline glHorizonLtPostLikeGuideTop;

  @NonNull
  public final Guideline glHorizonLtStickerBottom;

  @NonNull
  public final Guideline glHorizonLtStickerTop;

  @NonNull
  public final Guideline glVerticalLtPostLikeGuideLeft;

  @NonNull
  public final Guideline glVerticalLtPostLikeGuideRight;

  @NonNull
  public final Guideline glVerticalLtStickerLeft;

  @NonNull
  public final Guideline glVerticalLtStickerRight;

  @NonNull
  public final View gredientBg;

  @NonNull
  public final ImageView ivAnimation;

  @NonNull
  public final TextView likesCount;

  @NonNull
  public final ImageView likesIcon;

  @NonNull
  public final LinearLayout likesLayout;

  /**
   * This is a binding of the included post-like-guide layout, not a View. Reach its views through
   * this object, and its root view through getRoot().
   */
  @NonNull
  public final NeeoPostLikeGuideBinding ltPostLikeGuide;

  /**
   * This is the nested binding of the included sticker layout. It is invalidated, executed and
   * given a lifecycle owner together with this binding.
   */
  @NonNull
  public final NeeoStickerItemBinding ltSticker;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final TextView moreTxt;

  @NonNull
  public final ImageView placeHolder;

  @NonNull
  public final View placeHolderForground;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView shareCount;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final ImageView switchIcon;

  @NonNull
  public final LinearLayout switchLayout;

  @NonNull
  public final TextView switchTxt;

  @NonNull
  public final SquircleImageView userImage;

  @NonNull
  public final ImageView vidMuteUnmute;

  @NonNull
  public final ReadMoreTextView videoDescription;

  @NonNull
  public final TextView videoItemTranslate;

  /**
   * Holds only a reference to the ExoPlayer PlayerView. Nothing in this binding attaches a player
   * to it.
   */
  @NonNull
  public final PlayerView videoPlayer;

  /**
   * The parameters after _localFieldCount arrive in alphabetical order of field name, and each is
   * stored unchanged. A subclass must pass them in exactly this order, because neighbouring
   * parameters share types (ten Guidelines in a row, for example), and a swapped pair would still
   * compile but wire the wrong view to a field.
   */
  protected NeeoFullScreenItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomParent, ImageView cameraIcon, LinearLayout cameraUpload,
      TextView commentsCount, ImageView commentsIcon, LinearLayout commentsLayout,
      ImageView followStatus, ConstraintLayout frontControlsView, LottieAnimationView giftIcon,
      FrameLayout giftLayout, TextView giftTxt, Guideline glHorizonIvAnimationBottom,
      Guideline glHorizonIvAnimationTop, Guideline glHorizonLtPostLikeGuideBottom,
      Guideline glHorizonLtPostLikeGuideTop, Guideline glHorizonLtStickerBottom,
      Guideline glHorizonLtStickerTop, Guideline glVerticalLtPostLikeGuideLeft,
      Guideline glVerticalLtPostLikeGuideRight, Guideline glVerticalLtStickerLeft,
      Guideline glVerticalLtStickerRight, View gredientBg, ImageView ivAnimation,
      TextView likesCount, ImageView likesIcon, LinearLayout likesLayout,
      NeeoPostLikeGuideBinding ltPostLikeGuide, NeeoStickerItemBinding ltSticker,
      ImageView moreIcon, LinearLayout moreLayout, TextView moreTxt, ImageView placeHolder,
      View placeHolderForground, ProgressBar progress, TextView shareCount, ImageView shareIcon,
      LinearLayout shareLayout, ImageView switchIcon, LinearLayout switchLayout,
      TextView switchTxt, SquircleImageView userImage, ImageView vidMuteUnmute,
      ReadMoreTextView videoDescription, TextView videoItemTranslate, PlayerView videoPlayer) {
    // _localFieldCount sizes the base class's table of observed local fields. The subclass passes
    // 2 here, one slot for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomParent = bottomParent;
    this.cameraIcon = cameraIcon;
    this.cameraUpload = cameraUpload;
    this.commentsCount = commentsCount;
    this.commentsIcon = commentsIcon;
    this.commentsLayout = commentsLayout;
    this.followStatus = followStatus;
    this.frontControlsView = frontControlsView;
    this.giftIcon = giftIcon;
    this.giftLayout = giftLayout;
    this.giftTxt = giftTxt;
    this.glHorizonIvAnimationBottom = glHorizonIvAnimationBottom;
    this.glHorizonIvAnimationTop = glHorizonIvAnimationTop;
    this.glHorizonLtPostLikeGuideBottom = glHorizonLtPostLikeGuideBottom;
    this.glHorizonLtPostLikeGuideTop = glHorizonLtPostLikeGuideTop;
    this.glHorizonLtStickerBottom = glHorizonLtStickerBottom;
    this.glHorizonLtStickerTop = glHorizonLtStickerTop;
    this.glVerticalLtPostLikeGuideLeft = glVerticalLtPostLikeGuideLeft;
    this.glVerticalLtPostLikeGuideRight = glVerticalLtPostLikeGuideRight;
    this.glVerticalLtStickerLeft = glVerticalLtStickerLeft;
    this.glVerticalLtStickerRight = glVerticalLtStickerRight;
    this.gredientBg = gredientBg;
    this.ivAnimation = ivAnimation;
    this.likesCount = likesCount;
    this.likesIcon = likesIcon;
    this.likesLayout = likesLayout;
    this.ltPostLikeGuide = ltPostLikeGuide;
    this.ltSticker = ltSticker;
    this.moreIcon = moreIcon;
    this.moreLayout = moreLayout;
    this.moreTxt = moreTxt;
    this.placeHolder = placeHolder;
    this.placeHolderForground = placeHolderForground;
    this.progress = progress;
    this.shareCount = shareCount;
    this.shareIcon = shareIcon;
    this.shareLayout = shareLayout;
    this.switchIcon = switchIcon;
    this.switchLayout = switchLayout;
    this.switchTxt = switchTxt;
    this.userImage = userImage;
    this.vidMuteUnmute = vidMuteUnmute;
    this.videoDescription = videoDescription;
    this.videoItemTranslate = videoItemTranslate;
    this.videoPlayer = videoPlayer;
  }

  /**
   * This is the usual entry point when a parent is known. The inflater uses root for layout params
   * and attaches only when attachToRoot is true. The binding component is DataBindingUtil's
   * default, which is null unless one was set with setDefaultComponent.
   */
  @NonNull
  public static NeeoFullScreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NeeoFullScreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.neeo_full_screen_item through DataBindingUtil and returns
    // the result typed as this class.
    return ViewDataBinding.<NeeoFullScreenItemBinding>inflateInternal(inflater, R.layout.neeo_full_screen_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout_ attributes on the XML root are not applied. Use the
   * three-argument form when a parent is available.
   */
  @NonNull
  public static NeeoFullScreenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NeeoFullScreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot set to false, the returned view tree is detached, and the
    // caller must add it to a container.
    return ViewDataBinding.<NeeoFullScreenItemBinding>inflateInternal(inflater, R.layout.neeo_full_screen_item, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout. The view passed is expected to
   * be the layout's root.
   */
  public static NeeoFullScreenItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NeeoFullScreenItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding mapper which binding to build. The cast assumes that
    // binding is this type.
    return (NeeoFullScreenItemBinding)bind(component, view, R.layout.neeo_full_screen_item);
  }
}
