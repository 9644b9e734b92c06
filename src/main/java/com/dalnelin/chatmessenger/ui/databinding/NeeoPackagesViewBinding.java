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
 * Binding for neeo_packages_view: a heading row of the recent calls list. It holds no fields.
 */
public abstract class NeeoPackagesViewBinding extends ViewDataBinding {
  protected NeeoPackagesViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NeeoPackagesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoPackagesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeeoPackagesViewBinding>inflateInternal(inflater, R.layout.neeo_packages_view, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoPackagesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoPackagesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeeoPackagesViewBinding>inflateInternal(inflater, R.layout.neeo_packages_view, null, false, component);
  }

  public static NeeoPackagesViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_packages_view layout.
   */
  @Deprecated
  public static NeeoPackagesViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (NeeoPackagesViewBinding)bind(component, view, R.layout.neeo_packages_view);
  }
}
