/*
 * Holds typed, final references to the views of the neeo_emoji_gif_msg_layout resource, and offers
 * static entry points that either inflate that resource or wrap a view already inflated from it.
 * Each inflate or bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its Object-typed twin. That twin hands the
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The class is abstract: a
 * concrete subclass finds the views and passes them to the protected constructor, so every field
 * is assigned once there and never again. The fields form a "me" group and a "frnd" group
 * (background, gif container, gif and sticker images, bottom margin), plus shared guides, banner,
 * loader and timer views.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public abstract class NeeoEmojiGifMsgLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View commentGuidelineTop;

  @NonNull
  public final View commentviewout;

  @NonNull
  public final View dicussionGuideline;

  @NonNull
  public final View frndBg;

  @NonNull
  public final View frndBottomMargin;

  @NonNull
  public final View frndDicussionGuideline;

  @NonNull
  public final ImageView frndEmojiGifImage;

  @NonNull
  public final ImageView frndEmojiStikerImage;

  @NonNull
  public final CardView frndGifContainer;

  @NonNull
  public final TextView frndNameText;

  @NonNull
  public final View frndTimerLayout;

  @NonNull
  public final View inCommentGuidelineTop;

  @NonNull
  public final View infoBanner;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final View meBg;

  @NonNull
  public final View meBottomMargin;

  @NonNull
  public final ImageView meEmojiGifImage;

  @NonNull
  public final ImageView meEmojiStikerImage;

  @NonNull
  public final CardView meGifContainer;

  @NonNull
  public final View timerLayout;

  /**
   * Takes the binding component, root view and local field count for ViewDataBinding, then one
   * view per field. Callers must keep this exact argument order, because many parameters share the
   * type View and a swapped pair would still compile but wire the wrong view into a field.
   */
  protected NeeoEmojiGifMsgLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, View commentGuidelineTop, View commentviewout, View dicussionGuideline,
      View frndBg, View frndBottomMargin, View frndDicussionGuideline,
      ImageView frndEmojiGifImage, ImageView frndEmojiStikerImage, CardView frndGifContainer,
      TextView frndNameText, View frndTimerLayout, View inCommentGuidelineTop, View infoBanner,
      ProgressBar loader, ConstraintLayout mainLayout, View meBg, View meBottomMargin,
      ImageView meEmojiGifImage, ImageView meEmojiStikerImage, CardView meGifContainer,
      View timerLayout) {
    // The superclass must be set up before any view field is stored, and Java requires this call
    // to come first anyway.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.commentGuidelineTop = commentGuidelineTop;
    this.commentviewout = commentviewout;
    this.dicussionGuideline = dicussionGuideline;
    this.frndBg = frndBg;
    this.frndBottomMargin = frndBottomMargin;
    this.frndDicussionGuideline = frndDicussionGuideline;
    this.frndEmojiGifImage = frndEmojiGifImage;
    this.frndEmojiStikerImage = frndEmojiStikerImage;
    this.frndGifContainer = frndGifContainer;
    this.frndNameText = frndNameText;
    this.frndTimerLayout = frndTimerLayout;
    this.inCommentGuidelineTop = inCommentGuidelineTop;
    this.infoBanner = infoBanner;
    this.loader = loader;
    this.mainLayout = mainLayout;
    this.meBg = meBg;
    this.meBottomMargin = meBottomMargin;
    this.meEmojiGifImage = meEmojiGifImage;
    this.meEmojiStikerImage = meEmojiStikerImage;
    this.meGifContainer = meGifContainer;
    this.timerLayout = timerLayout;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root. When it is false, root only
   * supplies layout params, so the caller adds getRoot() later.
   */
  @NonNull
  public static NeeoEmojiGifMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NeeoEmojiGifMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.neeo_emoji_gif_msg_layout and builds the binding for it.
    // Per the annotations, both root and component may be null.
    return ViewDataBinding.<NeeoEmojiGifMsgLayoutBinding>inflateInternal(inflater, R.layout.neeo_emoji_gif_msg_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all, so nothing is attached and the caller must place getRoot() in
   * a container itself.
   */
  @NonNull
  public static NeeoEmojiGifMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NeeoEmojiGifMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's layout params are not resolved
    // against any container.
    return ViewDataBinding.<NeeoEmojiGifMsgLayoutBinding>inflateInternal(inflater, R.layout.neeo_emoji_gif_msg_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new copy, for
   * example a view obtained elsewhere.
   */
  public static NeeoEmojiGifMsgLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NeeoEmojiGifMsgLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view really comes from neeo_emoji_gif_msg_layout, because that is the
    // layout id passed to ViewDataBinding.bind.
    return (NeeoEmojiGifMsgLayoutBinding)bind(component, view, R.layout.neeo_emoji_gif_msg_layout);
  }
}
