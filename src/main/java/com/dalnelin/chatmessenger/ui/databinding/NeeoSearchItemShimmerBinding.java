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
 * Binding for neeo_search_item_shimmer: a grey placeholder row shown while search results load.
 * It holds no fields.
 */
public abstract class NeeoSearchItemShimmerBinding extends ViewDataBinding {
  protected NeeoSearchItemShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NeeoSearchItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoSearchItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeeoSearchItemShimmerBinding>inflateInternal(inflater, R.layout.neeo_search_item_shimmer, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoSearchItemShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoSearchItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeeoSearchItemShimmerBinding>inflateInternal(inflater, R.layout.neeo_search_item_shimmer, null, false, component);
  }

  public static NeeoSearchItemShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_search_item_shimmer layout.
   */
  @Deprecated
  public static NeeoSearchItemShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    return (NeeoSearchItemShimmerBinding)bind(component, view, R.layout.neeo_search_item_shimmer);
  }
}
