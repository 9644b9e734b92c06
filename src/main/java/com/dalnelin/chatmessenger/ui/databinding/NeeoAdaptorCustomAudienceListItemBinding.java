/*
 * Abstract binding for one saved audience row. It exposes the selection check box, delete icon and
 * customize text as final fields and holds the bound NeeoCustomAudienceModel in mData. A subclass
 * supplies the views and implements setData. The static inflate and bind overloads reach
 * ViewDataBinding with the neeo_adaptor_custom_audience_list_item layout id, and the short forms
 * pass DataBindingUtil's default component.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.network.responseentity.NeeoCustomAudienceModel;

/**
 * Binding for neeo_adaptor_custom_audience_list_item: one saved audience with its check box, the
 * customize action and delete. data is the audience.
 */
public abstract class NeeoAdaptorCustomAudienceListItemBinding extends ViewDataBinding {
  /**
   * Public and final: set once in the constructor and read directly by any code that holds the
   * binding.
   */
  @NonNull
  public final CheckBox cbSelection;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvCustomize;

  @Bindable
  protected NeeoCustomAudienceModel mData;

  /**
   * Views arrive in the order check box, delete icon, customize text, and a subclass must pass
   * them in that order.
   */
  protected NeeoAdaptorCustomAudienceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbSelection, ImageView ivDelete, TextView tvCustomize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelection = cbSelection;
    this.ivDelete = ivDelete;
    this.tvCustomize = tvCustomize;
  }

  /**
   * Each subclass decides how the model reaches the views; getData only returns what was stored in
   * mData.
   */
  public abstract void setData(@Nullable NeeoCustomAudienceModel data);

  @Nullable
  public NeeoCustomAudienceModel getData() {
    // Null until a model is set.
    return mData;
  }

  @NonNull
  public static NeeoAdaptorCustomAudienceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoAdaptorCustomAudienceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater unchanged; only the layout id is fixed here.
    return ViewDataBinding.<NeeoAdaptorCustomAudienceListItemBinding>inflateInternal(inflater, R.layout.neeo_adaptor_custom_audience_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoAdaptorCustomAudienceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoAdaptorCustomAudienceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated detached, and the caller must add it to a container.
    return ViewDataBinding.<NeeoAdaptorCustomAudienceListItemBinding>inflateInternal(inflater, R.layout.neeo_adaptor_custom_audience_list_item, null, false, component);
  }

  public static NeeoAdaptorCustomAudienceListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_adaptor_custom_audience_list_item layout.
   */
  @Deprecated
  public static NeeoAdaptorCustomAudienceListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which class to build; the cast assumes that class is
    // this type.
    return (NeeoAdaptorCustomAudienceListItemBinding)bind(component, view, R.layout.neeo_adaptor_custom_audience_list_item);
  }
}
