/*
 * Typed binding for a plain option row. It holds final references to the arrow icon, description,
 * image and title views. It declares no data variable, so callers fill the views directly. Static
 * inflate and bind factories create it from the options layout or from a view that was already
 * inflated.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public abstract class NeeoAdaptorOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  /**
   * Views arrive from the subclass in the order of its mapping array.
   */
  protected NeeoAdaptorOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIcon, TextView description, ImageView imageView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.description = description;
    this.imageView = imageView;
    this.title = title;
  }

  @NonNull
  public static NeeoAdaptorOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NeeoAdaptorOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the options layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<NeeoAdaptorOptionsBinding>inflateInternal(inflater, R.layout.neeo_adaptor_options, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoAdaptorOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NeeoAdaptorOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the row is not attached anywhere.
    return ViewDataBinding.<NeeoAdaptorOptionsBinding>inflateInternal(inflater, R.layout.neeo_adaptor_options, null, false, component);
  }

  @NonNull
  public static NeeoAdaptorOptionsBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NeeoAdaptorOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the options layout.
    return (NeeoAdaptorOptionsBinding)bind(component, view, R.layout.neeo_adaptor_options);
  }
}
