/*
 * Holds typed references to the video call layout's views: image, text, layout and plain views
 * such as the two surface views, the call timer, and the mute, video and add-call groups. It
 * declares no bindable variables, so it serves only as typed view access. A subclass passes every
 * view through the protected constructor. The static inflate and bind methods load or attach
 * R.layout.fragment_video_call and return the binding cast to this type.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public abstract class FragmentVideoCallBinding extends ViewDataBinding {

  /**
   * Field names follow the layout ids, including the capitalised ones, and each field is assigned
   * once in the constructor.
   */
  public final android.widget.ImageView IvMute;

  public final android.widget.ImageView IvVideo;

  public final android.widget.TextView TvVideo;

  public final android.widget.ImageView addCall;

  public final android.widget.TextView addCallText;

  @NonNull
  public final android.widget.LinearLayout addCallView;

  public final android.widget.RelativeLayout bottomView;

  public final android.widget.TextView currentCallTimer;

  public final android.widget.ImageView declineCall;

  /**
   * Typed as a plain View. No more specific type is exposed for either surface view.
   */
  public final android.view.View localGlSurfaceView11;

  @NonNull
  public final android.widget.LinearLayout muteView;

  @NonNull
  public final android.widget.LinearLayout parentView;

  public final android.view.View remoteGlSurfaceView;

  public final android.widget.ImageView switchView;

  public final android.widget.TextView tvMuteCall;

  @NonNull
  public final android.widget.LinearLayout videoView;

  /**
   * Arguments must follow this order. FragmentVideoCallBindingImpl supplies them from its bindings
   * array.
   */
  protected FragmentVideoCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView IvMute, android.widget.ImageView IvVideo,
      android.widget.TextView TvVideo, android.widget.ImageView addCall,
      android.widget.TextView addCallText, android.widget.LinearLayout addCallView,
      android.widget.RelativeLayout bottomView, android.widget.TextView currentCallTimer,
      android.widget.ImageView declineCall, android.view.View localGlSurfaceView11,
      android.widget.LinearLayout muteView, android.widget.LinearLayout parentView,
      android.view.View remoteGlSurfaceView, android.widget.ImageView switchView,
      android.widget.TextView tvMuteCall, android.widget.LinearLayout videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IvMute = IvMute;
    this.IvVideo = IvVideo;
    this.TvVideo = TvVideo;
    this.addCall = addCall;
    this.addCallText = addCallText;
    this.addCallView = addCallView;
    this.bottomView = bottomView;
    this.currentCallTimer = currentCallTimer;
    this.declineCall = declineCall;
    this.localGlSurfaceView11 = localGlSurfaceView11;
    this.muteView = muteView;
    this.parentView = parentView;
    this.remoteGlSurfaceView = remoteGlSurfaceView;
    this.switchView = switchView;
    this.tvMuteCall = tvMuteCall;
    this.videoView = videoView;
  }

  @NonNull
  public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_video_call with root as parent, attaching it only when
    // attachToRoot is true.
    return (FragmentVideoCallBinding)ViewDataBinding.<FragmentVideoCallBinding>inflateInternal(inflater, R.layout.fragment_video_call, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return (FragmentVideoCallBinding)ViewDataBinding.<FragmentVideoCallBinding>inflateInternal(inflater, R.layout.fragment_video_call, null, false, component);
  }

  public static FragmentVideoCallBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of R.layout.fragment_video_call, since that layout id
    // selects the binding class.
    return (FragmentVideoCallBinding)bind(component, view, R.layout.fragment_video_call);
  }
}
