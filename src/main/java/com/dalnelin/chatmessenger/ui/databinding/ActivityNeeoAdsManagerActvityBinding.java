package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalnelin.chatmessenger.ui.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityNeeoAdsManagerActvityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvcreatead;

  protected ActivityNeeoAdsManagerActvityBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, Toolbar toolbar, TextView tvFilter, TextView tvStatus, TextView tvcreatead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvFilter = tvFilter;
    this.tvStatus = tvStatus;
    this.tvcreatead = tvcreatead;
  }

  @NonNull
  public static ActivityNeeoAdsManagerActvityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_neeo_ads_manager_actvity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNeeoAdsManagerActvityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNeeoAdsManagerActvityBinding>inflateInternal(inflater, R.layout.activity_neeo_ads_manager_actvity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNeeoAdsManagerActvityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_neeo_ads_manager_actvity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNeeoAdsManagerActvityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNeeoAdsManagerActvityBinding>inflateInternal(inflater, R.layout.activity_neeo_ads_manager_actvity, null, false, component);
  }

  public static ActivityNeeoAdsManagerActvityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityNeeoAdsManagerActvityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNeeoAdsManagerActvityBinding)bind(component, view, R.layout.activity_neeo_ads_manager_actvity);
  }
}
