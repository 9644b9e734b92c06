/*
 * Declares the typed holder for activity_neeo_video_trimmer. Its final fields hold the cancel and
 * done labels, four guidelines, the player view, play/pause and rotate images, the trimmer view
 * and start and end time labels. It carries four bindable values: start and end as Long, a
 * SimpleExoPlayer and a URL string. Each getter returns its protected field, while each setter is
 * abstract, so writes go through the concrete subclass. The static inflate and bind overloads fill
 * in DataBindingUtil's default component when none is passed and hand the
 * activity_neeo_video_trimmer layout id to ViewDataBinding, which returns the subclass.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.customkotlin.videotrimmer.VideoTrimmerView;

public abstract class ActivityNeeoVideoTrimmerBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView done;

  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView playpauseiV;

  @NonNull
  public final ImageView rotate;

  @NonNull
  public final VideoTrimmerView trimer;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Boxed Long, so the value may be null; callers that unbox getMStart or getMEnd must allow for
   * that.
   */
  @Bindable
  protected Long mMStart;

  @Bindable
  protected Long mMEnd;

  @Bindable
  protected SimpleExoPlayer mPlayer;

  @Bindable
  protected String mMUrl;

  /**
   * The four guidelines are stored as fields next to the real views, so callers can reach them
   * like any other child of the layout.
   */
  protected ActivityNeeoVideoTrimmerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, TextView done, Guideline glBottom, Guideline glLeft,
      Guideline glRight, Guideline glTop, PlayerView playerView, ImageView playpauseiV,
      ImageView rotate, VideoTrimmerView trimer, TextView tvEndTime, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.done = done;
    this.glBottom = glBottom;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.glTop = glTop;
    this.playerView = playerView;
    this.playpauseiV = playpauseiV;
    this.rotate = rotate;
    this.trimer = trimer;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Abstract: a start value reaches the views only through the subclass implementation, not by
   * writing mMStart.
   */
  public abstract void setMStart(@Nullable Long mStart);

  @Nullable
  public Long getMStart() {
    return mMStart;
  }

  /**
   * Same contract as setMStart, for the end value; null is accepted by the signature.
   */
  public abstract void setMEnd(@Nullable Long mEnd);

  @Nullable
  public Long getMEnd() {
    return mMEnd;
  }

  /**
   * Write the player through this setter rather than mPlayer so the subclass sees the change.
   */
  public abstract void setPlayer(@Nullable SimpleExoPlayer player);

  @Nullable
  public SimpleExoPlayer getPlayer() {
    return mPlayer;
  }

  /**
   * URL counterpart of setPlayer; the parameter is nullable.
   */
  public abstract void setMUrl(@Nullable String mUrl);

  @Nullable
  public String getMUrl() {
    return mMUrl;
  }

  @NonNull
  public static ActivityNeeoVideoTrimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityNeeoVideoTrimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false a non-null root only supplies layout parameters; with true the tree
    // is attached to root.
    return ViewDataBinding.<ActivityNeeoVideoTrimmerBinding>inflateInternal(inflater, R.layout.activity_neeo_video_trimmer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNeeoVideoTrimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityNeeoVideoTrimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the returned tree is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityNeeoVideoTrimmerBinding>inflateInternal(inflater, R.layout.activity_neeo_video_trimmer, null, false, component);
  }

  public static ActivityNeeoVideoTrimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityNeeoVideoTrimmerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_neeo_video_trimmer layout, because the
    // cast relies on bind returning the binding for that layout id.
    return (ActivityNeeoVideoTrimmerBinding)bind(component, view, R.layout.activity_neeo_video_trimmer);
  }
}
