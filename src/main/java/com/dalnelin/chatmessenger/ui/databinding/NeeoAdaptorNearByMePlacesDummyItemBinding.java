package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

/**
 * Binding for neeo_adaptor_near_by_me_places_dummy_item: the first row of the places list, which
 * sends the current location. The root is the public root field.
 */
public abstract class NeeoAdaptorNearByMePlacesDummyItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  protected NeeoAdaptorNearByMePlacesDummyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  @NonNull
  public static NeeoAdaptorNearByMePlacesDummyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoAdaptorNearByMePlacesDummyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeeoAdaptorNearByMePlacesDummyItemBinding>inflateInternal(inflater, R.layout.neeo_adaptor_near_by_me_places_dummy_item, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoAdaptorNearByMePlacesDummyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoAdaptorNearByMePlacesDummyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeeoAdaptorNearByMePlacesDummyItemBinding>inflateInternal(inflater, R.layout.neeo_adaptor_near_by_me_places_dummy_item, null, false, component);
  }

  public static NeeoAdaptorNearByMePlacesDummyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_adaptor_near_by_me_places_dummy_item layout.
   */
  @Deprecated
  public static NeeoAdaptorNearByMePlacesDummyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NeeoAdaptorNearByMePlacesDummyItemBinding)bind(component, view, R.layout.neeo_adaptor_near_by_me_places_dummy_item);
  }
}
