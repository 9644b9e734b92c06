/*
 * Base type for the user-ads item layout. It exposes an action row, a nested RecyclerView, a title
 * TextView, four action TextViews and a plain View as public final fields, with no data variable.
 * The static inflate and bind overloads forward to ViewDataBinding with layout
 * neeo_adaptor_user_ads, using either a given component or DataBindingUtil's default one.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;

public abstract class NeeoAdaptorUserAdsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llaction;

  /**
   * A list nested inside the row; this class does not set its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvStart;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View view;

  /**
   * The subclass passes in the views after lookup; the parameter order must match its casts.
   */
  protected NeeoAdaptorUserAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llaction, RecyclerView recyclerView, TextView tvAdTitle, TextView tvDelete,
      TextView tvEdit, TextView tvPay, TextView tvStart, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llaction = llaction;
    this.recyclerView = recyclerView;
    this.tvAdTitle = tvAdTitle;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvPay = tvPay;
    this.tvStart = tvStart;
    this.view = view;
  }

  @NonNull
  public static NeeoAdaptorUserAdsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeeoAdaptorUserAdsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root; when it is false, root only supplies
    // layout params.
    return ViewDataBinding.<NeeoAdaptorUserAdsBinding>inflateInternal(inflater, R.layout.neeo_adaptor_user_ads, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoAdaptorUserAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeeoAdaptorUserAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller must attach the root.
    return ViewDataBinding.<NeeoAdaptorUserAdsBinding>inflateInternal(inflater, R.layout.neeo_adaptor_user_ads, null, false, component);
  }

  public static NeeoAdaptorUserAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NeeoAdaptorUserAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for this view and layout id; the view should be the root of this layout.
    return (NeeoAdaptorUserAdsBinding)bind(component, view, R.layout.neeo_adaptor_user_ads);
  }
}
