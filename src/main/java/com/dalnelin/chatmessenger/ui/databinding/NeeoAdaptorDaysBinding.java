/*
 * Declares the binding for a weekday cell that exposes only the tvDay text view and has no bound
 * variable, so callers write the view directly. Every inflate and bind overload ends in
 * inflateInternal or bind with R.layout.neeo_adaptor_days, using DataBindingUtil's default
 * component when none is passed.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

/**
 * Binding for neeo_adaptor_days: one weekday in the ad schedule.
 */
public abstract class NeeoAdaptorDaysBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDay;

  protected NeeoAdaptorDaysBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
  }

  @NonNull
  public static NeeoAdaptorDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only lends layout params and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoAdaptorDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeeoAdaptorDaysBinding>inflateInternal(inflater, R.layout.neeo_adaptor_days, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoAdaptorDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params are applied at inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoAdaptorDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeeoAdaptorDaysBinding>inflateInternal(inflater, R.layout.neeo_adaptor_days, null, false, component);
  }

  public static NeeoAdaptorDaysBinding bind(@NonNull View view) {
    // Attaches a binding to an already inflated weekday view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_adaptor_days layout.
   */
  @Deprecated
  public static NeeoAdaptorDaysBinding bind(@NonNull View view, @Nullable Object component) {
    return (NeeoAdaptorDaysBinding)bind(component, view, R.layout.neeo_adaptor_days);
  }
}
