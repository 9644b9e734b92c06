/*
 * Wraps the location picker row layout, exposing its address and city texts, details container,
 * location icon, root container and separator as typed fields. Static factories inflate
 * R.layout.location_picker_itemview or bind an existing view of it. The overloads without a
 * component pass DataBindingUtil's default component to deprecated overloads, which do the work
 * through ViewDataBinding.inflateInternal or bind. The fields are final, so a binding always
 * refers to the views of the one layout instance it was built from.
 */
package com.zenvinex.neeopost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvinex.neeopost.R;

public abstract class LocationPickerItemviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final RelativeLayout detailsLayout;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final View separator;

  /**
   * A subclass supplies all six views already found in the inflated hierarchy. separator is held
   * as a plain View, so only View methods are available on it.
   */
  protected LocationPickerItemviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressTv, TextView cityTv, RelativeLayout detailsLayout,
      ImageView locationIcon, RelativeLayout rootLayout, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.cityTv = cityTv;
    this.detailsLayout = detailsLayout;
    this.locationIcon = locationIcon;
    this.rootLayout = rootLayout;
    this.separator = separator;
  }

  @NonNull
  public static LocationPickerItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; a custom component only enters through the deprecated
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationPickerItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false only borrows root's layout parameters, as
    // adapters usually need.
    return ViewDataBinding.<LocationPickerItemviewBinding>inflateInternal(inflater, R.layout.location_picker_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static LocationPickerItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationPickerItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a parentless row with no layout parameters from a parent.
    return ViewDataBinding.<LocationPickerItemviewBinding>inflateInternal(inflater, R.layout.location_picker_itemview, null, false, component);
  }

  public static LocationPickerItemviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationPickerItemviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so the view must have been inflated from
    // location_picker_itemview.
    return (LocationPickerItemviewBinding)bind(component, view, R.layout.location_picker_itemview);
  }
}
