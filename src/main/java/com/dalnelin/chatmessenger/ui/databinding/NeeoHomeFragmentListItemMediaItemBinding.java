/*
 * Gives typed access to the six views of the neeo_home_fragment_list_item_media_item layout and
 * holds five bindable values a caller can set: an image path, a video path, a SimpleExoPlayer, a
 * play flag and an NPPostMedia item. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, which returns the concrete binding
 * for the layout. The setters are abstract, so storing values is left to that concrete class. The
 * getters here read the protected fields directly.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.database.entities.NPPostMedia;

public abstract class NeeoHomeFragmentListItemMediaItemBinding extends ViewDataBinding {
  /**
   * Each view field is final, assigned once in the constructor and fixed for the binding's life;
   * all six are marked non-null, so the layout must contain every one of them.
   */
  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SpinKitView progressbar;

  @NonNull
  public final ToggleButton toggleButton;

  @NonNull
  public final TextView videoDuration;

  @NonNull
  public final PlayerView videoView;

  /**
   * The bindable fields are protected so the subclass setters can write them; each getter below
   * returns the current value, which is null until the matching setter has run.
   */
  @Bindable
  protected String mMImagePath;

  @Bindable
  protected String mMVideoPath;

  @Bindable
  protected SimpleExoPlayer mMSimpleExoPlayer;

  @Bindable
  protected Boolean mIsPLay;

  @Bindable
  protected NPPostMedia mData;

  /**
   * Receives views already located by the subclass and passes the local field count on to
   * ViewDataBinding; callers get an instance through inflate or bind rather than this constructor.
   */
  protected NeeoHomeFragmentListItemMediaItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView fullscreen, ImageView imageView, SpinKitView progressbar,
      ToggleButton toggleButton, TextView videoDuration, PlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullscreen = fullscreen;
    this.imageView = imageView;
    this.progressbar = progressbar;
    this.toggleButton = toggleButton;
    this.videoDuration = videoDuration;
    this.videoView = videoView;
  }

  public abstract void setMImagePath(@Nullable String mImagePath);

  @Nullable
  public String getMImagePath() {
    return mMImagePath;
  }

  public abstract void setMVideoPath(@Nullable String mVideoPath);

  @Nullable
  public String getMVideoPath() {
    return mMVideoPath;
  }

  public abstract void setMSimpleExoPlayer(@Nullable SimpleExoPlayer mSimpleExoPlayer);

  @Nullable
  public SimpleExoPlayer getMSimpleExoPlayer() {
    return mMSimpleExoPlayer;
  }

  public abstract void setIsPLay(@Nullable Boolean mIsPLay);

  @Nullable
  public Boolean getIsPLay() {
    return mIsPLay;
  }

  public abstract void setData(@Nullable NPPostMedia data);

  @Nullable
  public NPPostMedia getData() {
    return mData;
  }

  /**
   * Fills in the default DataBindingComponent; with attachToRoot true the new view is added to
   * root, and when false root only supplies layout params.
   */
  @NonNull
  public static NeeoHomeFragmentListItemMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NeeoHomeFragmentListItemMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.neeo_home_fragment_list_item_media_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout params until the caller adds it
   * somewhere.
   */
  @NonNull
  public static NeeoHomeFragmentListItemMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NeeoHomeFragmentListItemMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.neeo_home_fragment_list_item_media_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component; the deprecated
   * overload below does the lookup and the cast to this type.
   */
  public static NeeoHomeFragmentListItemMediaItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NeeoHomeFragmentListItemMediaItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NeeoHomeFragmentListItemMediaItemBinding)bind(component, view, R.layout.neeo_home_fragment_list_item_media_item);
  }
}
