/*
 * Gives the camera cell of the media grid as two final fields, its image and its FrameLayout root,
 * plus static ways to create it. Overloads without a component argument pass DataBindingUtil's
 * default component to a deprecated twin. That twin has ViewDataBinding inflate or bind
 * R.layout.neeo_adaptor_media_camera_item and returns the subclass. The constructor stores the
 * views the subclass mapped.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

/**
 * Binding for neeo_adaptor_media_camera_item: the camera cell at the start of the chat media grid.
 */
public abstract class NeeoAdaptorMediaCameraItemBinding extends ViewDataBinding {
  /**
   * This is the camera icon, found through the imageView id.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * The subclass passes slot 0 here, the same view that getRoot returns, so callers can use either
   * one.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * _localFieldCount is how many observable fields the base class tracks; the subclass passes 0.
   */
  protected NeeoAdaptorMediaCameraItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.root = root;
  }

  @NonNull
  public static NeeoAdaptorMediaCameraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only shapes the layout parameters and the caller adds the
    // cell.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoAdaptorMediaCameraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the binding class that ViewDataBinding creates.
    return ViewDataBinding.<NeeoAdaptorMediaCameraItemBinding>inflateInternal(inflater, R.layout.neeo_adaptor_media_camera_item, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoAdaptorMediaCameraItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoAdaptorMediaCameraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent drops the XML root's layout_ attributes, so no layout parameters are set from
    // them.
    return ViewDataBinding.<NeeoAdaptorMediaCameraItemBinding>inflateInternal(inflater, R.layout.neeo_adaptor_media_camera_item, null, false, component);
  }

  public static NeeoAdaptorMediaCameraItemBinding bind(@NonNull View view) {
    // This binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_adaptor_media_camera_item layout.
   */
  @Deprecated
  public static NeeoAdaptorMediaCameraItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view inflated from this layout.
    return (NeeoAdaptorMediaCameraItemBinding)bind(component, view, R.layout.neeo_adaptor_media_camera_item);
  }
}
