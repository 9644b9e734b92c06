/*
 * Holds the three views of a single-post pager page, an ImageView, a ProgressBar and ExoPlayer's
 * PlayerView, as final typed fields. Callers get an instance from the static inflate methods, or
 * from bind on a view that is already inflated. Among the inflate methods, the overloads without a
 * component forward with DataBindingUtil's default one, and the others inflate
 * R.layout.np_single_post_pager_item.
 */
package com.zenvinex.neeopost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zenvinex.neeopost.R;

public abstract class NpSinglePostPagerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PlayerView videoView;

  protected NpSinglePostPagerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, ProgressBar progressBar, PlayerView videoView) {
    // The parent keeps the root and local field count; the three views are then fixed for the
    // binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.videoView = videoView;
  }

  @NonNull
  public static NpSinglePostPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NpSinglePostPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot then has no parent to add the view to.
    return ViewDataBinding.<NpSinglePostPagerItemBinding>inflateInternal(inflater, R.layout.np_single_post_pager_item, root, attachToRoot, component);
  }

  @NonNull
  public static NpSinglePostPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NpSinglePostPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<NpSinglePostPagerItemBinding>inflateInternal(inflater, R.layout.np_single_post_pager_item, null, false, component);
  }

  public static NpSinglePostPagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NpSinglePostPagerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of np_single_post_pager_item.
    return (NpSinglePostPagerItemBinding)bind(component, view, R.layout.np_single_post_pager_item);
  }
}
