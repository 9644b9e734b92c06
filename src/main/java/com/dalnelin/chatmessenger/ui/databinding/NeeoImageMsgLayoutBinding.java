/*
 * Exposes the 28 views of the neeo_image_msg_layout layout as final typed fields so callers can
 * reach them without looking them up by id. The views form two parallel sets, one with me or
 * outgoing names and one with frnd or incoming names, each having its own background, caption,
 * restoring text, container, image, timer, cancel button, pending progress and upload percentage.
 * The layout declares no bindable variables, so the binding serves only for view access. Every
 * inflate and bind overload resolves to the neeo_image_msg_layout resource and returns its
 * concrete binding.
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

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.customViews.CircularProgressBar;

public abstract class NeeoImageMsgLayoutBinding extends ViewDataBinding {
  /**
   * Guideline, background, timer and banner fields are typed as plain View, so only View methods
   * are available on them without a cast.
   */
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

  /**
   * CircularProgressBar comes from the app's customViews package; the outgoing side holds two of
   * them, pendingProgress and imageUploadProgressPercentage, and the incoming side the matching
   * frnd pair.
   */
  @NonNull
  public final CircularProgressBar frndImageUploadPercentage;

  @NonNull
  public final TextView frndNameText;

  @NonNull
  public final CircularProgressBar frndPendingProgress;

  @NonNull
  public final TextView frndRestoring;

  @NonNull
  public final CircularProgressBar imageUploadProgressPercentage;

  @NonNull
  public final View inCommentGuidelineTop;

  @NonNull
  public final CardView incomingContainer;

  @NonNull
  public final ImageView incomingImage;

  /**
   * incomingLayout, outgoingLayout and mainLayout are the three ConstraintLayout fields besides
   * the root view.
   */
  @NonNull
  public final ConstraintLayout incomingLayout;

  @NonNull
  public final View incomingTimer;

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
  public final CardView outgoingContainer;

  @NonNull
  public final ImageView outgoingImage;

  @NonNull
  public final ConstraintLayout outgoingLayout;

  @NonNull
  public final View outgoingTimer;

  @NonNull
  public final CircularProgressBar pendingProgress;

  @NonNull
  public final TextView restore;

  /**
   * The parameter order matches the field order above; since many parameters share the type View,
   * TextView or ImageView, a subclass that passes them out of order puts a view into the wrong
   * field with no type error.
   */
  protected NeeoImageMsgLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancelButton, View commentGuidelineTop, View dicussionGuideline, View frndBg,
      ImageView frndCancelButton, TextView frndCaptionText, View frndDicussionGuideline,
      CircularProgressBar frndImageUploadPercentage, TextView frndNameText,
      CircularProgressBar frndPendingProgress, TextView frndRestoring,
      CircularProgressBar imageUploadProgressPercentage, View inCommentGuidelineTop,
      CardView incomingContainer, ImageView incomingImage, ConstraintLayout incomingLayout,
      View incomingTimer, View infoBanner, ConstraintLayout mainLayout, View meBg,
      TextView meCaptionText, TextView meRestoring, CardView outgoingContainer,
      ImageView outgoingImage, ConstraintLayout outgoingLayout, View outgoingTimer,
      CircularProgressBar pendingProgress, TextView restore) {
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
    this.imageUploadProgressPercentage = imageUploadProgressPercentage;
    this.inCommentGuidelineTop = inCommentGuidelineTop;
    this.incomingContainer = incomingContainer;
    this.incomingImage = incomingImage;
    this.incomingLayout = incomingLayout;
    this.incomingTimer = incomingTimer;
    this.infoBanner = infoBanner;
    this.mainLayout = mainLayout;
    this.meBg = meBg;
    this.meCaptionText = meCaptionText;
    this.meRestoring = meRestoring;
    this.outgoingContainer = outgoingContainer;
    this.outgoingImage = outgoingImage;
    this.outgoingLayout = outgoingLayout;
    this.outgoingTimer = outgoingTimer;
    this.pendingProgress = pendingProgress;
    this.restore = restore;
  }

  /**
   * Fills in the default component; attachToRoot true adds the new view to root, while false only
   * uses root for layout params.
   */
  @NonNull
  public static NeeoImageMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NeeoImageMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.neeo_image_msg_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a container itself.
   */
  @NonNull
  public static NeeoImageMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NeeoImageMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.neeo_image_msg_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component; the deprecated
   * overload below performs the cast to this type.
   */
  public static NeeoImageMsgLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NeeoImageMsgLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (NeeoImageMsgLayoutBinding)bind(component, view, R.layout.neeo_image_msg_layout);
  }
}
