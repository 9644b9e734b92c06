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
 * Binding for neeo_location_message_layout: an older location message row. No code reads its views,
 * so it holds no fields.
 */
public abstract class NeeoLocationMessageLayoutBinding extends ViewDataBinding {
  protected NeeoLocationMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NeeoLocationMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoLocationMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeeoLocationMessageLayoutBinding>inflateInternal(inflater, R.layout.neeo_location_message_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoLocationMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoLocationMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeeoLocationMessageLayoutBinding>inflateInternal(inflater, R.layout.neeo_location_message_layout, null, false, component);
  }

  public static NeeoLocationMessageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_location_message_layout layout.
   */
  @Deprecated
  public static NeeoLocationMessageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (NeeoLocationMessageLayoutBinding)bind(component, view, R.layout.neeo_location_message_layout);
  }
}
