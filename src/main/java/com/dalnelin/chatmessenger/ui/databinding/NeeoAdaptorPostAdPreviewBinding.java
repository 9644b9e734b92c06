/*
 * Declares the two image views of a post media cell, the picture and the play overlay, and the
 * factory methods for that layout. All inflate paths go through inflateInternal with the
 * neeo_add_post_ad_preview layout id, and the bind paths wrap an already inflated root. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

/**
 * Binding for neeo_adaptor_post_ad_preview: one picture or video of the post an ad promotes.
 */
public abstract class NeeoAdaptorPostAdPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Only the concrete subclass calls this, passing the views it found in the inflated tree.
   */
  protected NeeoAdaptorPostAdPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, ImageView ivPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivPlay = ivPlay;
  }

  @NonNull
  public static NeeoAdaptorPostAdPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the cell to root; false uses root only for layout parameters and
    // leaves adding the cell to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoAdaptorPostAdPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component as Object and are what the non-deprecated ones
    // delegate to.
    return ViewDataBinding.<NeeoAdaptorPostAdPreviewBinding>inflateInternal(inflater, R.layout.neeo_adaptor_post_ad_preview, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoAdaptorPostAdPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the cell gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoAdaptorPostAdPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeeoAdaptorPostAdPreviewBinding>inflateInternal(inflater, R.layout.neeo_adaptor_post_ad_preview, null, false, component);
  }

  public static NeeoAdaptorPostAdPreviewBinding bind(@NonNull View view) {
    // Wraps a root already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_adaptor_post_ad_preview layout.
   */
  @Deprecated
  public static NeeoAdaptorPostAdPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view.
    return (NeeoAdaptorPostAdPreviewBinding)bind(component, view, R.layout.neeo_adaptor_post_ad_preview);
  }
}
