/*
 * Gives the address row of the place search list as one final TextView field, plus the static ways
 * to create the binding. Overloads without a component argument pass DataBindingUtil's default
 * component on to a deprecated twin. That twin asks ViewDataBinding to inflate or bind
 * R.layout.neeo_adaptor_location_search and returns the subclass it builds. The constructor stores
 * the view that the subclass found by id.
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
 * Binding for neeo_adaptor_location_search: one place found when tagging a post's location.
 */
public abstract class NeeoAdaptorLocationSearchBinding extends ViewDataBinding {
  /**
   * This is the address text, found through the tv_address id and filled by whoever holds the
   * binding.
   */
  @NonNull
  public final TextView tvAddress;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 0.
   */
  protected NeeoAdaptorLocationSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
  }

  @NonNull
  public static NeeoAdaptorLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the view out of root, leaving the caller or a RecyclerView to add
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoAdaptorLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only the layout id links this call to the row layout; a different id would produce another
    // binding class.
    return ViewDataBinding.<NeeoAdaptorLocationSearchBinding>inflateInternal(inflater, R.layout.neeo_adaptor_location_search, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoAdaptorLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoAdaptorLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent means the XML root's layout_ attributes give no layout
    // parameters.
    return ViewDataBinding.<NeeoAdaptorLocationSearchBinding>inflateInternal(inflater, R.layout.neeo_adaptor_location_search, null, false, component);
  }

  public static NeeoAdaptorLocationSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_adaptor_location_search layout.
   */
  @Deprecated
  public static NeeoAdaptorLocationSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned object is cast to this type, so the view passed in must come from this layout.
    return (NeeoAdaptorLocationSearchBinding)bind(component, view, R.layout.neeo_adaptor_location_search);
  }
}
