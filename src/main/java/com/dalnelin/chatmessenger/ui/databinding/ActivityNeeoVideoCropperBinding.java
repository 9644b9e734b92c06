/*
 * Declares the typed holder for activity_neeo_video_cropper. Its final fields hold the player
 * view, play/pause image, trimmer view, cancel and save labels and start and end time labels, and
 * it carries two bindable values: a SimpleExoPlayer and a URL string. The getters read the
 * protected fields directly, but the setters are abstract, so only the subclass decides how a
 * change marks state dirty and schedules a rebind. Static inflate and bind overloads fill in the
 * default component when none is given and pass this layout id to ViewDataBinding, which returns
 * the subclass.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.customkotlin.videotrimmer.VideoTrimmerView;

public abstract class ActivityNeeoVideoCropperBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView playpauseiV;

  @NonNull
  public final VideoTrimmerView trimer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Held here so the getters work from the abstract type; only the subclass setters write it, and
   * reading it never triggers binding.
   */
  @Bindable
  protected SimpleExoPlayer mPlayer;

  @Bindable
  protected String mMUrl;

  protected ActivityNeeoVideoCropperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PlayerView playerView, ImageView playpauseiV, VideoTrimmerView trimer,
      TextView tvCancel, TextView tvEndTime, TextView tvSave, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
    this.playpauseiV = playpauseiV;
    this.trimer = trimer;
    this.tvCancel = tvCancel;
    this.tvEndTime = tvEndTime;
    this.tvSave = tvSave;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Use this rather than assigning mPlayer, since only the implementation records the change so
   * the views get updated.
   */
  public abstract void setPlayer(@Nullable SimpleExoPlayer player);

  @Nullable
  public SimpleExoPlayer getPlayer() {
    return mPlayer;
  }

  /**
   * Same contract as setPlayer, applied to the URL string; null is accepted.
   */
  public abstract void setMUrl(@Nullable String mUrl);

  @Nullable
  public String getMUrl() {
    return mMUrl;
  }

  @NonNull
  public static ActivityNeeoVideoCropperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityNeeoVideoCropperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false a non-null root only supplies layout parameters, and the caller adds
    // the returned root view itself.
    return ViewDataBinding.<ActivityNeeoVideoCropperBinding>inflateInternal(inflater, R.layout.activity_neeo_video_cropper, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNeeoVideoCropperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityNeeoVideoCropperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the returned tree is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityNeeoVideoCropperBinding>inflateInternal(inflater, R.layout.activity_neeo_video_cropper, null, false, component);
  }

  public static ActivityNeeoVideoCropperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityNeeoVideoCropperBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_neeo_video_cropper layout for the cast to
    // hold.
    return (ActivityNeeoVideoCropperBinding)bind(component, view, R.layout.activity_neeo_video_cropper);
  }
}
