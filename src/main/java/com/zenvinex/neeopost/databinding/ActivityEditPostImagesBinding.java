/*
 * Binds the activity_edit_post_images layout and gives typed access to its toolbar, crop frame,
 * cropper view, video player view, image list and two image icons. The inflate overloads create
 * the layout, and bind attaches to one that already exists. Each of them passes
 * R.layout.activity_edit_post_images to ViewDataBinding, using DataBindingUtil's default component
 * when the caller gives none. ActivityEditPostImagesBindingImpl fills these fields from views it
 * finds by id.
 */
package com.zenvinex.neeopost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.cropper.CropperView;

public abstract class ActivityEditPostImagesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cropIcon;

  @NonNull
  public final FrameLayout cropperLayout;

  /**
   * CropperView comes from the app's cropper package, not from a library.
   */
  @NonNull
  public final CropperView cropperView;

  /**
   * This is ExoPlayer's PlayerView, declared as a final field like the plain widgets.
   */
  @NonNull
  public final PlayerView frameVideoView;

  @NonNull
  public final RecyclerView imagesRecyclerView;

  @NonNull
  public final ImageView retainPostitionIv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Order of the arguments matters. The Impl passes bindings[5], [2], [4], [3], [7], [6] and [1]
   * for cropIcon through toolbar, so adding or reordering a view means changing this signature and
   * the Impl's casts together.
   */
  protected ActivityEditPostImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cropIcon, FrameLayout cropperLayout, CropperView cropperView,
      PlayerView frameVideoView, RecyclerView imagesRecyclerView, ImageView retainPostitionIv,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropIcon = cropIcon;
    this.cropperLayout = cropperLayout;
    this.cropperView = cropperView;
    this.frameVideoView = frameVideoView;
    this.imagesRecyclerView = imagesRecyclerView;
    this.retainPostitionIv = retainPostitionIv;
    this.toolbar = toolbar;
  }

  /**
   * root supplies layout params and, only when attachToRoot is true, becomes the parent of the
   * inflated tree.
   */
  @NonNull
  public static ActivityEditPostImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditPostImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditPostImagesBinding>inflateInternal(inflater, R.layout.activity_edit_post_images, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and false attachment through the two-argument overload.
   */
  @NonNull
  public static ActivityEditPostImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditPostImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditPostImagesBinding>inflateInternal(inflater, R.layout.activity_edit_post_images, null, false, component);
  }

  /**
   * Looks up the binding for an existing view by layout id rather than creating views.
   */
  public static ActivityEditPostImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPostImagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditPostImagesBinding)bind(component, view, R.layout.activity_edit_post_images);
  }
}
