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
 * Binding for layout_no_gifts: the empty state of the gift sheet. It has no fields; the sheet
 * only shows or hides its root.
 */
public abstract class LayoutNoGiftsBinding extends ViewDataBinding {
  protected LayoutNoGiftsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutNoGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static LayoutNoGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNoGiftsBinding>inflateInternal(inflater, R.layout.layout_no_gifts, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static LayoutNoGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNoGiftsBinding>inflateInternal(inflater, R.layout.layout_no_gifts, null, false, component);
  }

  public static LayoutNoGiftsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated layout_no_gifts layout.
   */
  @Deprecated
  public static LayoutNoGiftsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNoGiftsBinding)bind(component, view, R.layout.layout_no_gifts);
  }
}
