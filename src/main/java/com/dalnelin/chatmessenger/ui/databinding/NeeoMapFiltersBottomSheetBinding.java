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
 * Binding for neeo_map_filters_bottom_sheet: the filters sheet of the nearby map. No code reads its
 * views, so it holds no fields.
 */
public abstract class NeeoMapFiltersBottomSheetBinding extends ViewDataBinding {
  protected NeeoMapFiltersBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NeeoMapFiltersBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoMapFiltersBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeeoMapFiltersBottomSheetBinding>inflateInternal(inflater, R.layout.neeo_map_filters_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoMapFiltersBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoMapFiltersBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeeoMapFiltersBottomSheetBinding>inflateInternal(inflater, R.layout.neeo_map_filters_bottom_sheet, null, false, component);
  }

  public static NeeoMapFiltersBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_map_filters_bottom_sheet layout.
   */
  @Deprecated
  public static NeeoMapFiltersBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (NeeoMapFiltersBottomSheetBinding)bind(component, view, R.layout.neeo_map_filters_bottom_sheet);
  }
}
