/*
 * Holds final references to the views of the fragment_neeo_multi_media_message_info layout, so
 * callers can reach them without findViewById. The views include eight numbered media slots (img,
 * state, percentageInfo and uploadInfo for each index 1 to 8), a caption, and an embedded time
 * layout held as its own binding. They also include seen and delivered trios of icon, label and
 * time. The static inflate and bind factories are the entry points: each settles on a binding
 * component, defaulting to DataBindingUtil.getDefaultComponent(), and passes the layout id to
 * ViewDataBinding, which returns the concrete subclass whose constructor fills these fields.
 * Fields are set once in the constructor and never reassigned.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

/**
 * The class is abstract so a layout-specific subclass decides how the views are located and how
 * bindings run. This type only fixes the public field set and the factory methods.
 */
public abstract class FragmentNeeoMultiMediaMessageInfoBinding extends ViewDataBinding {
  @NonNull
  public final View chatBg;

  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final ImageView delivedIcon;

  @NonNull
  public final TextView delivedTime;

  @NonNull
  public final TextView delivedTv;

  @NonNull
  public final ConstraintLayout deliveryInfoContainer;

  @NonNull
  public final Guideline detailGuideLine;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout headerView;

  /**
   * img1 to img8 pair by suffix with state1..8, percentageInfo1..8 and uploadInfo1..8. Nothing
   * here groups them, so code handling slot n must pick the four fields with the same number
   * itself.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img7;

  @NonNull
  public final ImageView img8;

  @NonNull
  public final View meBg;

  @NonNull
  public final TextView meCaptionText;

  /**
   * This is a nested binding for the included time layout rather than a plain view. Its own views
   * are reached through this object, and the subclass runs its pending bindings along with this
   * one's.
   */
  @NonNull
  public final InfoMessageMultiMedTimeLayoutBinding outgoingTimer;

  @NonNull
  public final TextView percentageInfo1;

  @NonNull
  public final TextView percentageInfo2;

  @NonNull
  public final TextView percentageInfo3;

  @NonNull
  public final TextView percentageInfo4;

  @NonNull
  public final TextView percentageInfo5;

  @NonNull
  public final TextView percentageInfo6;

  @NonNull
  public final TextView percentageInfo7;

  @NonNull
  public final TextView percentageInfo8;

  @NonNull
  public final ImageView seenIcon;

  @NonNull
  public final TextView seenTime;

  @NonNull
  public final TextView seenTv;

  @NonNull
  public final ImageView state1;

  @NonNull
  public final ImageView state2;

  @NonNull
  public final ImageView state3;

  @NonNull
  public final ImageView state4;

  @NonNull
  public final ImageView state5;

  @NonNull
  public final ImageView state6;

  @NonNull
  public final ImageView state7;

  @NonNull
  public final ImageView state8;

  @NonNull
  public final TextView uploadInfo1;

  @NonNull
  public final TextView uploadInfo2;

  @NonNull
  public final TextView uploadInfo3;

  @NonNull
  public final TextView uploadInfo4;

  @NonNull
  public final TextView uploadInfo5;

  @NonNull
  public final TextView uploadInfo6;

  @NonNull
  public final TextView uploadInfo7;

  @NonNull
  public final TextView uploadInfo8;

  /**
   * Receives each view already located by the caller and stores it. Parameter order must match the
   * argument order the subclass passes, since many parameters share a type: eight ImageView img
   * parameters are followed later by eight ImageView state parameters, so a swap would still
   * compile but wire the wrong view.
   */
  protected FragmentNeeoMultiMediaMessageInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View chatBg, Barrier contentBarrier, ImageView delivedIcon,
      TextView delivedTime, TextView delivedTv, ConstraintLayout deliveryInfoContainer,
      Guideline detailGuideLine, View divider, ConstraintLayout headerView, ImageView img1,
      ImageView img2, ImageView img3, ImageView img4, ImageView img5, ImageView img6,
      ImageView img7, ImageView img8, View meBg, TextView meCaptionText,
      InfoMessageMultiMedTimeLayoutBinding outgoingTimer, TextView percentageInfo1,
      TextView percentageInfo2, TextView percentageInfo3, TextView percentageInfo4,
      TextView percentageInfo5, TextView percentageInfo6, TextView percentageInfo7,
      TextView percentageInfo8, ImageView seenIcon, TextView seenTime, TextView seenTv,
      ImageView state1, ImageView state2, ImageView state3, ImageView state4, ImageView state5,
      ImageView state6, ImageView state7, ImageView state8, TextView uploadInfo1, TextView uploadInfo2,
      TextView uploadInfo3, TextView uploadInfo4, TextView uploadInfo5, TextView uploadInfo6,
      TextView uploadInfo7, TextView uploadInfo8) {
    // _localFieldCount tells ViewDataBinding how many observable local fields to track. Java
    // requires this super call before any of the field assignments below.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatBg = chatBg;
    this.contentBarrier = contentBarrier;
    this.delivedIcon = delivedIcon;
    this.delivedTime = delivedTime;
    this.delivedTv = delivedTv;
    this.deliveryInfoContainer = deliveryInfoContainer;
    this.detailGuideLine = detailGuideLine;
    this.divider = divider;
    this.headerView = headerView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.img8 = img8;
    this.meBg = meBg;
    this.meCaptionText = meCaptionText;
    this.outgoingTimer = outgoingTimer;
    this.percentageInfo1 = percentageInfo1;
    this.percentageInfo2 = percentageInfo2;
    this.percentageInfo3 = percentageInfo3;
    this.percentageInfo4 = percentageInfo4;
    this.percentageInfo5 = percentageInfo5;
    this.percentageInfo6 = percentageInfo6;
    this.percentageInfo7 = percentageInfo7;
    this.percentageInfo8 = percentageInfo8;
    this.seenIcon = seenIcon;
    this.seenTime = seenTime;
    this.seenTv = seenTv;
    this.state1 = state1;
    this.state2 = state2;
    this.state3 = state3;
    this.state4 = state4;
    this.state5 = state5;
    this.state6 = state6;
    this.state7 = state7;
    this.state8 = state8;
    this.uploadInfo1 = uploadInfo1;
    this.uploadInfo2 = uploadInfo2;
    this.uploadInfo3 = uploadInfo3;
    this.uploadInfo4 = uploadInfo4;
    this.uploadInfo5 = uploadInfo5;
    this.uploadInfo6 = uploadInfo6;
    this.uploadInfo7 = uploadInfo7;
    this.uploadInfo8 = uploadInfo8;
  }

  /**
   * Inflates with the default component. When attachToParent is false, the parent only supplies
   * layout params and the caller must add the returned root itself.
   */
  @NonNull
  public static FragmentNeeoMultiMediaMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNeeoMultiMediaMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Loads the layout by id and returns the binding tied to its root. The type argument only
    // fixes the declared return type, so the result is taken to be this class.
    return ViewDataBinding.<FragmentNeeoMultiMediaMessageInfoBinding>inflateInternal(inflater, R.layout.fragment_neeo_multi_media_message_info, parent, attachToParent, component);
  }

  /**
   * Same as the parent-taking overload but with no parent, so the root gets no parent-derived
   * layout params until it is added to a container.
   */
  @NonNull
  public static FragmentNeeoMultiMediaMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNeeoMultiMediaMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the root is returned detached from any view hierarchy.
    return ViewDataBinding.<FragmentNeeoMultiMediaMessageInfoBinding>inflateInternal(inflater, R.layout.fragment_neeo_multi_media_message_info, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentNeeoMultiMediaMessageInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNeeoMultiMediaMessageInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the lookup can select this layout's binding class. The returned
    // ViewDataBinding is then cast to this type.
    return (FragmentNeeoMultiMediaMessageInfoBinding)bind(component, view, R.layout.fragment_neeo_multi_media_message_info);
  }
}
