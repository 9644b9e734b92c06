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
 * Binding for neeo_custom_layout_menu_item: a menu row with a custom view. No code reads its views,
 * so it holds no fields.
 */
public abstract class NeeoCustomLayoutMenuItemBinding extends ViewDataBinding {
  protected NeeoCustomLayoutMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NeeoCustomLayoutMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoCustomLayoutMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeeoCustomLayoutMenuItemBinding>inflateInternal(inflater, R.layout.neeo_custom_layout_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoCustomLayoutMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoCustomLayoutMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeeoCustomLayoutMenuItemBinding>inflateInternal(inflater, R.layout.neeo_custom_layout_menu_item, null, false, component);
  }

  public static NeeoCustomLayoutMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_custom_layout_menu_item layout.
   */
  @Deprecated
  public static NeeoCustomLayoutMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NeeoCustomLayoutMenuItemBinding)bind(component, view, R.layout.neeo_custom_layout_menu_item);
  }
}
