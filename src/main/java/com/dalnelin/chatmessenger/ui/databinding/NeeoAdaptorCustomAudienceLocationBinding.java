/*
 * Declares the binding type for a country row: it exposes the check box and holds the bound
 * NeeoCountryModel, and leaves setData to the subclass that writes the views. All inflate and bind
 * overloads end in ViewDataBinding.inflateInternal or bind with
 * R.layout.neeo_adaptor_custom_audience_location. The overloads without a component fill in
 * DataBindingUtil's default component.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.network.responseentity.NeeoCountryModel;

/**
 * Binding for neeo_adaptor_custom_audience_location: one country to include in an audience.
 * data is the country.
 */
public abstract class NeeoAdaptorCustomAudienceLocationBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelection;

  @Bindable
  protected NeeoCountryModel mData;

  protected NeeoAdaptorCustomAudienceLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelection = cbSelection;
  }

  /**
   * Implementations store the model and schedule a rebind; null is allowed and shows an empty,
   * unchecked row.
   */
  public abstract void setData(@Nullable NeeoCountryModel data);

  @Nullable
  public NeeoCountryModel getData() {
    // Returns the stored model, or null before setData has run.
    return mData;
  }

  @NonNull
  public static NeeoAdaptorCustomAudienceLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params and the caller adds the view
    // itself; with true the row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoAdaptorCustomAudienceLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeeoAdaptorCustomAudienceLocationBinding>inflateInternal(inflater, R.layout.neeo_adaptor_custom_audience_location, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoAdaptorCustomAudienceLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are applied until the row is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoAdaptorCustomAudienceLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeeoAdaptorCustomAudienceLocationBinding>inflateInternal(inflater, R.layout.neeo_adaptor_custom_audience_location, null, false, component);
  }

  public static NeeoAdaptorCustomAudienceLocationBinding bind(@NonNull View view) {
    // Attaches a binding to an already inflated row instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_adaptor_custom_audience_location layout.
   */
  @Deprecated
  public static NeeoAdaptorCustomAudienceLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (NeeoAdaptorCustomAudienceLocationBinding)bind(component, view, R.layout.neeo_adaptor_custom_audience_location);
  }
}
