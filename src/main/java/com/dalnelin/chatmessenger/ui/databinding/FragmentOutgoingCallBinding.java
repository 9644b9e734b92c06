/*
 * Holds typed handles to the 27 views of the outgoing call layout, plus the static entry points
 * that create them. One field is a JitsiMeetView from the Jitsi Meet SDK; the rest are ImageView,
 * TextView and LinearLayout fields. None is a nested binding, so the layout has no bound includes.
 * Inflation goes through ViewDataBinding.inflateInternal and binding of an existing tree through
 * ViewDataBinding.bind, both keyed by fragment_outgoing_call, with DataBindingUtil's default
 * component where none is given.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

import org.jitsi.meet.sdk.JitsiMeetView;

public abstract class FragmentOutgoingCallBinding extends ViewDataBinding {
  /**
   * A TextView, unlike the ImageView fields declared next to it.
   */
  @NonNull
  public final TextView IvCallType;

  @NonNull
  public final ImageView IvHold;

  @NonNull
  public final ImageView IvMute;

  @NonNull
  public final ImageView IvSpeaker;

  @NonNull
  public final ImageView IvswitchVideo;

  @NonNull
  public final TextView TvHold;

  @NonNull
  public final TextView TvSpeaker;

  @NonNull
  public final TextView TvswitchVideo;

  @NonNull
  public final ImageView addCall;

  @NonNull
  public final TextView addCallText;

  @NonNull
  public final LinearLayout addCallView;

  @NonNull
  public final ImageView declineCall;

  @NonNull
  public final LinearLayout holdView;

  /**
   * A JitsiMeetView held like the other views; this class neither joins nor leaves a conference
   * with it.
   */
  @NonNull
  public final JitsiMeetView ivCallView;

  @NonNull
  public final ImageView ivUserSelf;

  @NonNull
  public final ImageView logoicon;

  @NonNull
  public final LinearLayout muteView;

  @NonNull
  public final TextView otherSideText;

  @NonNull
  public final TextView otherSideTime;

  @NonNull
  public final LinearLayout otherSideView;

  @NonNull
  public final TextView outgoingCallText;

  @NonNull
  public final TextView outgoingCallerName;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final LinearLayout speakerView;

  @NonNull
  public final LinearLayout switchCameraView;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final TextView tvMute;

  /**
   * Views arrive by position in the same order the fields are declared. A subclass that swaps two
   * of the same type, for example TvHold and TvSpeaker, still compiles but binds the wrong view.
   */
  protected FragmentOutgoingCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView IvCallType, ImageView IvHold, ImageView IvMute, ImageView IvSpeaker,
      ImageView IvswitchVideo, TextView TvHold, TextView TvSpeaker, TextView TvswitchVideo,
      ImageView addCall, TextView addCallText, LinearLayout addCallView, ImageView declineCall,
      LinearLayout holdView, JitsiMeetView ivCallView, ImageView ivUserSelf, ImageView logoicon,
      LinearLayout muteView, TextView otherSideText, TextView otherSideTime,
      LinearLayout otherSideView, TextView outgoingCallText, TextView outgoingCallerName,
      LinearLayout parentView, LinearLayout speakerView, LinearLayout switchCameraView,
      LinearLayout topView, TextView tvMute) {
    // _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.IvCallType = IvCallType;
    this.IvHold = IvHold;
    this.IvMute = IvMute;
    this.IvSpeaker = IvSpeaker;
    this.IvswitchVideo = IvswitchVideo;
    this.TvHold = TvHold;
    this.TvSpeaker = TvSpeaker;
    this.TvswitchVideo = TvswitchVideo;
    this.addCall = addCall;
    this.addCallText = addCallText;
    this.addCallView = addCallView;
    this.declineCall = declineCall;
    this.holdView = holdView;
    this.ivCallView = ivCallView;
    this.ivUserSelf = ivUserSelf;
    this.logoicon = logoicon;
    this.muteView = muteView;
    this.otherSideText = otherSideText;
    this.otherSideTime = otherSideTime;
    this.otherSideView = otherSideView;
    this.outgoingCallText = outgoingCallText;
    this.outgoingCallerName = outgoingCallerName;
    this.parentView = parentView;
    this.speakerView = speakerView;
    this.switchCameraView = switchCameraView;
    this.topView = topView;
    this.tvMute = tvMute;
  }

  @NonNull
  public static FragmentOutgoingCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, attachToRoot false, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOutgoingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentOutgoingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the implementation subclass built for fragment_outgoing_call, typed as this abstract
    // class.
    return ViewDataBinding.<FragmentOutgoingCallBinding>inflateInternal(inflater, R.layout.fragment_outgoing_call, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOutgoingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout params written on the layout's root view are not applied.
    return ViewDataBinding.<FragmentOutgoingCallBinding>inflateInternal(inflater, R.layout.fragment_outgoing_call, null, false, component);
  }

  @NonNull
  public static FragmentOutgoingCallBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentOutgoingCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_outgoing_call.
    return (FragmentOutgoingCallBinding)bind(component, view, R.layout.fragment_outgoing_call);
  }
}
