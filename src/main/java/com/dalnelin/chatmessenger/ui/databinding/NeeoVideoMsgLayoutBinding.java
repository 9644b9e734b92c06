/*
 * Holds typed references to the views of the neeo_video_msg_layout resource, and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Every factory
 * ends in ViewDataBinding. It inflates or looks up the layout and returns the concrete subclass,
 * which finds each view and hands it to the protected constructor to store in a final field.
 * Callers then reach the views through the public fields instead of looking them up by id. The two
 * overloads of inflate and the bind overload that take a component are deprecated; the other
 * overloads pass DataBindingUtil's default component to them.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.customViews.CircularProgressBar;

/**
 * Declares the set of fields and the factory entry points; the concrete subclass in this package
 * finds the views and passes them to the constructor.
 */
public abstract class NeeoVideoMsgLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final View commentGuidelineTop;

  @NonNull
  public final View dicussionGuideline;

  @NonNull
  public final View frndBg;

  @NonNull
  public final ImageView frndCancelButton;

  @NonNull
  public final TextView frndCaptionText;

  @NonNull
  public final View frndDicussionGuideline;

  @NonNull
  public final CircularProgressBar frndImageUploadPercentage;

  @NonNull
  public final TextView frndNameText;

  @NonNull
  public final CircularProgressBar frndPendingProgress;

  @NonNull
  public final TextView frndRestoring;

  @NonNull
  public final TextView frndVidDuration;

  @NonNull
  public final CircularProgressBar imageUploadProgressPercentage;

  @NonNull
  public final View inCommentGuidelineTop;

  @NonNull
  public final ImageView incomingImage;

  @NonNull
  public final ConstraintLayout incomingLayout;

  @NonNull
  public final View incomingTimer;

  @NonNull
  public final CardView incomingVideoContainer;

  /**
   * Both PlayerView fields are plain ExoPlayer UI views here; nothing in this binding attaches a
   * player to them, so playback setup belongs to the code that uses the binding.
   */
  @NonNull
  public final PlayerView incomingVideoPlayer;

  @NonNull
  public final View infoBanner;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final View meBg;

  @NonNull
  public final TextView meCaptionText;

  @NonNull
  public final TextView meRestoring;

  @NonNull
  public final ImageView outgoingImage;

  @NonNull
  public final ConstraintLayout outgoingLayout;

  @NonNull
  public final View outgoingTimer;

  @NonNull
  public final CardView outgoingVideoContainer;

  @NonNull
  public final PlayerView outgoingVideoPlayer;

  @NonNull
  public final CircularProgressBar pendingProgress;

  @NonNull
  public final TextView restore;

  @NonNull
  public final TextView vidDuration;

  /**
   * Parameters follow the field order, sorted by name. A subclass must keep that order, because
   * many parameters share a type, such as View or TextView, and a swap would still compile but
   * would put the wrong view in a field. _localFieldCount is the number of observed fields the
   * base class tracks.
   */
  protected NeeoVideoMsgLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancelButton, View commentGuidelineTop, View dicussionGuideline, View frndBg,
      ImageView frndCancelButton, TextView frndCaptionText, View frndDicussionGuideline,
      CircularProgressBar frndImageUploadPercentage, TextView frndNameText,
      CircularProgressBar frndPendingProgress, TextView frndRestoring, TextView frndVidDuration,
      CircularProgressBar imageUploadProgressPercentage, View inCommentGuidelineTop,
      ImageView incomingImage, ConstraintLayout incomingLayout, View incomingTimer,
      CardView incomingVideoContainer, PlayerView incomingVideoPlayer, View infoBanner,
      ConstraintLayout mainLayout, View meBg, TextView meCaptionText, TextView meRestoring,
      ImageView outgoingImage, ConstraintLayout outgoingLayout, View outgoingTimer,
      CardView outgoingVideoContainer, PlayerView outgoingVideoPlayer,
      CircularProgressBar pendingProgress, TextView restore, TextView vidDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.commentGuidelineTop = commentGuidelineTop;
    this.dicussionGuideline = dicussionGuideline;
    this.frndBg = frndBg;
    this.frndCancelButton = frndCancelButton;
    this.frndCaptionText = frndCaptionText;
    this.frndDicussionGuideline = frndDicussionGuideline;
    this.frndImageUploadPercentage = frndImageUploadPercentage;
    this.frndNameText = frndNameText;
    this.frndPendingProgress = frndPendingProgress;
    this.frndRestoring = frndRestoring;
    this.frndVidDuration = frndVidDuration;
    this.imageUploadProgressPercentage = imageUploadProgressPercentage;
    this.inCommentGuidelineTop = inCommentGuidelineTop;
    this.incomingImage = incomingImage;
    this.incomingLayout = incomingLayout;
    this.incomingTimer = incomingTimer;
    this.incomingVideoContainer = incomingVideoContainer;
    this.incomingVideoPlayer = incomingVideoPlayer;
    this.infoBanner = infoBanner;
    this.mainLayout = mainLayout;
    this.meBg = meBg;
    this.meCaptionText = meCaptionText;
    this.meRestoring = meRestoring;
    this.outgoingImage = outgoingImage;
    this.outgoingLayout = outgoingLayout;
    this.outgoingTimer = outgoingTimer;
    this.outgoingVideoContainer = outgoingVideoContainer;
    this.outgoingVideoPlayer = outgoingVideoPlayer;
    this.pendingProgress = pendingProgress;
    this.restore = restore;
    this.vidDuration = vidDuration;
  }

  /**
   * Uses the default component. Pass attachToRoot as true only if root should receive the new
   * view, because LayoutInflater then adds it to root; with false, root is used only to build
   * layout params.
   */
  @NonNull
  public static NeeoVideoMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.inflateInternal inflates the layout id through DataBindingUtil, so the object
   * returned is the binding class mapped to that layout id, cast here to this type.
   */
  @Deprecated
  @NonNull
  public static NeeoVideoMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeeoVideoMsgLayoutBinding>inflateInternal(inflater, R.layout.neeo_video_msg_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's XML layout params have nothing to resolve against,
   * and the caller must attach the returned root view itself.
   */
  @NonNull
  public static NeeoVideoMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NeeoVideoMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeeoVideoMsgLayoutBinding>inflateInternal(inflater, R.layout.neeo_video_msg_layout, null, false, component);
  }

  /**
   * The view should be the root of an inflated neeo_video_msg_layout, because the layout id passed
   * below, not the view, picks the binding class.
   */
  public static NeeoVideoMsgLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because the base bind returns a plain ViewDataBinding.
   */
  @Deprecated
  public static NeeoVideoMsgLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (NeeoVideoMsgLayoutBinding)bind(component, view, R.layout.neeo_video_msg_layout);
  }
}
