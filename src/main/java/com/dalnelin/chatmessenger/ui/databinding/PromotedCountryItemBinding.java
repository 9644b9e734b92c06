/*
 * Holds typed references to the views of promoted_country_item plus one bindable CounteriesItem,
 * and offers static factories that inflate the layout or bind to a view inflated from it. The item
 * is read through getPromotion and written only through the abstract setPromotion, which a
 * concrete subclass implements to store it and schedule the UI update.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.models.CounteriesItem;
import com.dalnelin.chatmessenger.ui.R;

public abstract class PromotedCountryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCounteries;

  @Bindable
  protected CounteriesItem mPromotion;

  protected PromotedCountryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, TextView tvCount, TextView tvCounteries) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvCount = tvCount;
    this.tvCounteries = tvCounteries;
  }

  /**
   * Null is accepted; implementations store the value and request a rebind.
   */
  public abstract void setPromotion(@Nullable CounteriesItem promotion);

  @Nullable
  public CounteriesItem getPromotion() {
    // Returns the last value stored, or null if none has been set.
    return mPromotion;
  }

  @NonNull
  public static PromotedCountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromotedCountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PromotedCountryItemBinding>inflateInternal(inflater, R.layout.promoted_country_item, root, attachToRoot, component);
  }

  @NonNull
  public static PromotedCountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromotedCountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the row stays detached until the caller, such as a list adapter, adds
    // its root.
    return ViewDataBinding.<PromotedCountryItemBinding>inflateInternal(inflater, R.layout.promoted_country_item, null, false, component);
  }

  public static PromotedCountryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromotedCountryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from promoted_country_item.
    return (PromotedCountryItemBinding)bind(component, view, R.layout.promoted_country_item);
  }
}
