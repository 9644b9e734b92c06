/*
 * Declares the binding for a date heading in the gallery grid. It has no view fields and no
 * variables, so it mainly gives typed inflate and bind entry points. Every overload ends in
 * inflateInternal or bind with R.layout.neeo_adaptor_gallery_images_item_date, filling in
 * DataBindingUtil's default component when none is passed.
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

/**
 * Binding for neeo_adaptor_gallery_images_item_date: a date heading in a gallery grid. It holds no
 * fields.
 */
public abstract class NeeoAdaptorGalleryImagesItemDateBinding extends ViewDataBinding {
  protected NeeoAdaptorGalleryImagesItemDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No views are handed out here; the heading view is reached through getRoot.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NeeoAdaptorGalleryImagesItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params and the caller adds the
    // heading.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoAdaptorGalleryImagesItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeeoAdaptorGalleryImagesItemDateBinding>inflateInternal(inflater, R.layout.neeo_adaptor_gallery_images_item_date, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoAdaptorGalleryImagesItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params are applied at inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoAdaptorGalleryImagesItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeeoAdaptorGalleryImagesItemDateBinding>inflateInternal(inflater, R.layout.neeo_adaptor_gallery_images_item_date, null, false, component);
  }

  public static NeeoAdaptorGalleryImagesItemDateBinding bind(@NonNull View view) {
    // Attaches a binding to an already inflated heading instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_adaptor_gallery_images_item_date layout.
   */
  @Deprecated
  public static NeeoAdaptorGalleryImagesItemDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (NeeoAdaptorGalleryImagesItemDateBinding)bind(component, view, R.layout.neeo_adaptor_gallery_images_item_date);
  }
}
