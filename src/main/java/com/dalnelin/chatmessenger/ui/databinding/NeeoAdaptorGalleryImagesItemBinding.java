/*
 * Declares the binding for one gallery grid cell: it exposes the image view and the root frame and
 * holds a LocalMediaFile, leaving setData to the subclass. Every inflate and bind overload goes to
 * inflateInternal or bind with R.layout.neeo_adaptor_gallery_images_item, using DataBindingUtil's
 * default component when none is given.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocalMediaFile;

/**
 * Binding for neeo_adaptor_gallery_images_item: one picture or video in a gallery grid. The root
 * is the public mediaRoot field; data is the file shown.
 */
public abstract class NeeoAdaptorGalleryImagesItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adaptorGalleryImagesIv;

  @NonNull
  public final FrameLayout mediaRoot;

  @Bindable
  protected LocalMediaFile mData;

  protected NeeoAdaptorGalleryImagesItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView adaptorGalleryImagesIv, FrameLayout mediaRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adaptorGalleryImagesIv = adaptorGalleryImagesIv;
    this.mediaRoot = mediaRoot;
  }

  /**
   * Implementations store the file and schedule a rebind; null is accepted and passed on to the
   * view code as is.
   */
  public abstract void setData(@Nullable LocalMediaFile data);

  @Nullable
  public LocalMediaFile getData() {
    return mData;
  }

  @NonNull
  public static NeeoAdaptorGalleryImagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params and the caller adds the cell.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoAdaptorGalleryImagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeeoAdaptorGalleryImagesItemBinding>inflateInternal(inflater, R.layout.neeo_adaptor_gallery_images_item, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoAdaptorGalleryImagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params are applied at inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoAdaptorGalleryImagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeeoAdaptorGalleryImagesItemBinding>inflateInternal(inflater, R.layout.neeo_adaptor_gallery_images_item, null, false, component);
  }

  public static NeeoAdaptorGalleryImagesItemBinding bind(@NonNull View view) {
    // Attaches a binding to an already inflated cell instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_adaptor_gallery_images_item layout.
   */
  @Deprecated
  public static NeeoAdaptorGalleryImagesItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NeeoAdaptorGalleryImagesItemBinding)bind(component, view, R.layout.neeo_adaptor_gallery_images_item);
  }
}
