/*
 * Declares the audio-call screen binding: twenty-four non-null view fields, filled once by the
 * constructor, plus static factories that create or attach a binding for the fragment_audio_call
 * layout. The inflate overloads without a component pass DataBindingUtil's default component to
 * their deprecated twins, which call ViewDataBinding.inflateInternal. The bind overloads likewise
 * end in ViewDataBinding.bind and cast the result to this type. The concrete subclass supplies the
 * views.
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
import java.lang.Deprecated;
import java.lang.Object;

/**
 * Abstract, so callers get an instance only from inflate or bind, which produce the concrete
 * subclass for this layout.
 */
public abstract class FragmentAudioCallBinding extends ViewDataBinding {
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

  @NonNull
  public final ImageView ivUser;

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

  /**
   * Receives the layout's root view, which the subclass places at slot 0. It is therefore the top
   * of this screen's view hierarchy.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final LinearLayout speakerView;

  @NonNull
  public final LinearLayout switchVideoView;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final TextView tvMuteCall;

  /**
   * Parameter order is the contract the subclass relies on when it passes cast views positionally.
   * Reordering or inserting a parameter here requires the same change in the subclass call.
   */
  protected FragmentAudioCallBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView IvHold, ImageView IvMute, ImageView IvSpeaker, ImageView IvswitchVideo, TextView TvHold, TextView TvSpeaker, TextView TvswitchVideo, ImageView addCall, TextView addCallText, LinearLayout addCallView, ImageView declineCall, LinearLayout holdView, ImageView ivUser, LinearLayout muteView, TextView otherSideText, TextView otherSideTime, LinearLayout otherSideView, TextView outgoingCallText, TextView outgoingCallerName, LinearLayout parentView, LinearLayout speakerView, LinearLayout switchVideoView, LinearLayout topView, TextView tvMuteCall) {
    // _localFieldCount sizes the library's table of observed fields. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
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
    this.ivUser = ivUser;
    this.muteView = muteView;
    this.otherSideText = otherSideText;
    this.otherSideTime = otherSideTime;
    this.otherSideView = otherSideView;
    this.outgoingCallText = outgoingCallText;
    this.outgoingCallerName = outgoingCallerName;
    this.parentView = parentView;
    this.speakerView = speakerView;
    this.switchVideoView = switchVideoView;
    this.topView = topView;
    this.tvMuteCall = tvMuteCall;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static FragmentAudioCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the app-wide default component, so callers that never set one still get a binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_audio_call, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAudioCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. The generic type fixes the return type without
    // a visible cast.
    return ViewDataBinding.<FragmentAudioCallBinding>inflateInternal(inflater, R.layout.fragment_audio_call, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_audio_call, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAudioCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the new view has no parent and must be added by the caller.
    return ViewDataBinding.<FragmentAudioCallBinding>inflateInternal(inflater, R.layout.fragment_audio_call, null, false, component);
  }

  public static FragmentAudioCallBinding bind(@NonNull View view) {
    // Attaches a binding to a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAudioCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_audio_call, because the layout id
    // picks which binding class is built.
    return (FragmentAudioCallBinding)bind(component, view, R.layout.fragment_audio_call);
  }
}
