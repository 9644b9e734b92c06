/*
 * Holds fixed references to the three child views of the item_streaming_options layout, and builds
 * a holder either by inflating that layout or by wrapping a view already inflated from it. The
 * two-argument and three-argument factories delegate to their deprecated twins, passing
 * DataBindingUtil.getDefaultComponent(). Those twins then call inflateInternal or bind with the
 * layout id item_streaming_options. The holder stores no data of its own, only the view references
 * set once at construction.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

/**
 * Abstract, so instances come only from the static factories below.
 */
public abstract class ItemStreamingOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStreamingOption;

  @NonNull
  public final LinearLayout ltStreamingOptionItem;

  @NonNull
  public final TextView tvStreamingOptionName;

  protected ItemStreamingOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStreamingOption, LinearLayout ltStreamingOptionItem,
      TextView tvStreamingOptionName) {
    // The superclass call has to come first, so the root and component are registered before the
    // view references are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStreamingOption = ivStreamingOption;
    this.ltStreamingOptionItem = ltStreamingOptionItem;
    this.tvStreamingOptionName = tvStreamingOptionName;
  }

  @NonNull
  public static ItemStreamingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated option row is added to root at once; otherwise root
    // only shapes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemStreamingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStreamingOptionsBinding>inflateInternal(inflater, R.layout.item_streaming_options, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStreamingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemStreamingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root has no layout parameters from a container until one adds
    // it.
    return ViewDataBinding.<ItemStreamingOptionsBinding>inflateInternal(inflater, R.layout.item_streaming_options, null, false, component);
  }

  public static ItemStreamingOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds with the given DataBindingComponent, passed as Object.
   */
  @Deprecated
  public static ItemStreamingOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_streaming_options tree, since that layout id
    // drives the lookup.
    return (ItemStreamingOptionsBinding)bind(component, view, R.layout.item_streaming_options);
  }
}
