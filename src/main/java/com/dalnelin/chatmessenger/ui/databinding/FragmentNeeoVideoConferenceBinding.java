/*
 * Holds final references to the eighteen views of the fragment_neeo_video_conference layout. They
 * are image views, text views, a RecyclerView, several LinearLayouts, a RelativeLayout and two
 * fields typed as plain View. Static inflate and bind methods create a binding for that layout or
 * attach one to a view inflated from it. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which give ViewDataBinding the layout id. A subclass
 * locates the views and passes them, in the constructor's parameter order, to the protected
 * constructor.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;

public abstract class FragmentNeeoVideoConferenceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView IvMute;

  @NonNull
  public final ImageView IvVideo;

  @NonNull
  public final TextView TvVideo;

  /**
   * Nothing here sets an adapter or a layout manager. Whoever owns the binding must supply both
   * before any item appears.
   */
  @NonNull
  public final RecyclerView activeUsers;

  @NonNull
  public final ImageView addCall;

  @NonNull
  public final TextView addCallTv;

  @NonNull
  public final LinearLayout addCallView;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final TextView currentCallTimer;

  @NonNull
  public final ImageView declineCall;

  /**
   * Typed as plain View, so any call specific to the concrete class inflated there needs a cast.
   */
  @NonNull
  public final View localGlSurfaceView11;

  @NonNull
  public final LinearLayout muteView;

  @NonNull
  public final LinearLayout parentView;

  /**
   * Also typed as plain View; the same cast rule applies as for localGlSurfaceView11.
   */
  @NonNull
  public final View remoteGlSurfaceView;

  @NonNull
  public final ImageView switchView;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView tvMuteCall;

  @NonNull
  public final LinearLayout videoView;

  /**
   * Arguments arrive by position, and several share a type, such as the ImageViews and the
   * LinearLayouts. Swapping two of them in the subclass call would still compile but would bind
   * the wrong views.
   */
  protected FragmentNeeoVideoConferenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView IvMute, ImageView IvVideo, TextView TvVideo,
      RecyclerView activeUsers, ImageView addCall, TextView addCallTv, LinearLayout addCallView,
      RelativeLayout bottomView, TextView currentCallTimer, ImageView declineCall,
      View localGlSurfaceView11, LinearLayout muteView, LinearLayout parentView,
      View remoteGlSurfaceView, ImageView switchView, TextView timer, TextView tvMuteCall,
      LinearLayout videoView) {
    // _localFieldCount is forwarded unchanged. The view fields below are set once and never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.IvMute = IvMute;
    this.IvVideo = IvVideo;
    this.TvVideo = TvVideo;
    this.activeUsers = activeUsers;
    this.addCall = addCall;
    this.addCallTv = addCallTv;
    this.addCallView = addCallView;
    this.bottomView = bottomView;
    this.currentCallTimer = currentCallTimer;
    this.declineCall = declineCall;
    this.localGlSurfaceView11 = localGlSurfaceView11;
    this.muteView = muteView;
    this.parentView = parentView;
    this.remoteGlSurfaceView = remoteGlSurfaceView;
    this.switchView = switchView;
    this.timer = timer;
    this.tvMuteCall = tvMuteCall;
    this.videoView = videoView;
  }

  /**
   * attachToRoot true adds the new tree to root at once. With false, root only lends layout
   * parameters, and the caller attaches getRoot() itself.
   */
  @NonNull
  public static FragmentNeeoVideoConferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_video_conference, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNeeoVideoConferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.fragment_neeo_video_conference and returns the binding that layout
    // resolves to.
    return ViewDataBinding.<FragmentNeeoVideoConferenceBinding>inflateInternal(inflater, R.layout.fragment_neeo_video_conference, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root has no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentNeeoVideoConferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_video_conference, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNeeoVideoConferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNeeoVideoConferenceBinding>inflateInternal(inflater, R.layout.fragment_neeo_video_conference, null, false, component);
  }

  /**
   * For a root view that already holds this layout, such as one inflated elsewhere, instead of
   * building a new tree.
   */
  public static FragmentNeeoVideoConferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentNeeoVideoConferenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_neeo_video_conference, the
    // layout id passed here.
    return (FragmentNeeoVideoConferenceBinding)bind(component, view, R.layout.fragment_neeo_video_conference);
  }
}
