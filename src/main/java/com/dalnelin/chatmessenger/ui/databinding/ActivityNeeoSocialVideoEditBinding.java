/*
 * Declares the typed binding for the video-edit layout: final references to ten of its views, plus
 * two bindable variables, a player and a URL. A subclass supplies the setters and the binding
 * logic. The static inflate and bind methods create an instance from the layout resource or from
 * an already inflated view, using the default binding component when none is given.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.customkotlin.videotrimmer.VideoTrimmerView;
import com.dalnelin.dashboard.social.videoedit.CustomCheckBox;

public abstract class ActivityNeeoSocialVideoEditBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnNext;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView playpauseiV;

  @NonNull
  public final ImageView rotateVideo;

  @NonNull
  public final CustomCheckBox slowmoVideo;

  @NonNull
  public final TabLayout speedTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final VideoTrimmerView trimer;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Protected, so the subclass setter writes it directly; getPlayer just returns it.
   */
  @Bindable
  protected SimpleExoPlayer mPlayer;

  @Bindable
  protected String mMUrl;

  /**
   * The subclass passes the views in exactly this parameter order after pulling them from its slot
   * array. _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ActivityNeeoSocialVideoEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView btnNext, PlayerView playerView, ImageView playpauseiV,
      ImageView rotateVideo, CustomCheckBox slowmoVideo, TabLayout speedTabs, Toolbar toolbar,
      VideoTrimmerView trimer, TextView tvEndTime, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.playerView = playerView;
    this.playpauseiV = playpauseiV;
    this.rotateVideo = rotateVideo;
    this.slowmoVideo = slowmoVideo;
    this.speedTabs = speedTabs;
    this.toolbar = toolbar;
    this.trimer = trimer;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Implementations are expected to store the player and schedule a rebind so the player view
   * picks it up.
   */
  public abstract void setPlayer(@Nullable SimpleExoPlayer player);

  @Nullable
  public SimpleExoPlayer getPlayer() {
    return mPlayer;
  }

  public abstract void setMUrl(@Nullable String mUrl);

  @Nullable
  public String getMUrl() {
    return mMUrl;
  }

  @NonNull
  public static ActivityNeeoSocialVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which may be null when none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeeoSocialVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the video-edit layout resource and builds the binding for its root. When
    // attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityNeeoSocialVideoEditBinding>inflateInternal(inflater, R.layout.activity_neeo_social_video_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNeeoSocialVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeeoSocialVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached and the caller must add
    // binding.getRoot() to a parent itself.
    return ViewDataBinding.<ActivityNeeoSocialVideoEditBinding>inflateInternal(inflater, R.layout.activity_neeo_social_video_edit, null, false, component);
  }

  @NonNull
  public static ActivityNeeoSocialVideoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeeoSocialVideoEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated video-edit layout, because the base bind looks up
    // the binding class by this layout id.
    return (ActivityNeeoSocialVideoEditBinding)bind(component, view, R.layout.activity_neeo_social_video_edit);
  }
}
