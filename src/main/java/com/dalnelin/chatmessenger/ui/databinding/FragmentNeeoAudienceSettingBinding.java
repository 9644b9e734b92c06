/*
 * Abstract binding for the audience-setting layout, exposing its title TextView, RecyclerView and
 * select Button as final fields. A concrete subclass supplies these views through the protected
 * constructor. Every static inflate and bind method reaches ViewDataBinding with
 * R.layout.fragment_neeo_audience_setting. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;

public abstract class FragmentNeeoAudienceSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSelect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvtitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the audience-setting
   * implementation passes 0. Views arrive positionally, so swapping parameters of the same type
   * would silently swap fields.
   */
  protected FragmentNeeoAudienceSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSelect, RecyclerView recyclerView, TextView tvtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
    this.recyclerView = recyclerView;
    this.tvtitle = tvtitle;
  }

  @NonNull
  public static FragmentNeeoAudienceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the view is left
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoAudienceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false makes the inflated layout root the binding's root.
    return ViewDataBinding.<FragmentNeeoAudienceSettingBinding>inflateInternal(inflater, R.layout.fragment_neeo_audience_setting, null, false, component);
  }

  @NonNull
  public static FragmentNeeoAudienceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root lets its layout params shape the inflated view; attachToRoot decides whether
    // the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoAudienceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNeeoAudienceSettingBinding>inflateInternal(inflater, R.layout.fragment_neeo_audience_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeeoAudienceSettingBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoAudienceSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this layout, since the result comes from
    // ViewDataBinding.bind for this layout id.
    return (FragmentNeeoAudienceSettingBinding)bind(component, view, R.layout.fragment_neeo_audience_setting);
  }
}
