/*
 * Holds the ads screen's RecyclerView and toolbar as public final fields, set once by a subclass
 * through the protected constructor. The static inflate and bind methods create or attach a
 * binding for activity_neeo_ads; the forms without a component take the default component from
 * DataBindingUtil and call the deprecated overloads, which do the work through the base class.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public abstract class ActivityNeeoAdsBinding extends ViewDataBinding {
  @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
  protected ActivityNeeoAdsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
  @NonNull
  public static ActivityNeeoAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityNeeoAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityNeeoAdsBinding>inflateInternal(inflater, R.layout.activity_neeo_ads, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityNeeoAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityNeeoAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the inflated view is detached.
    return ViewDataBinding.<ActivityNeeoAdsBinding>inflateInternal(inflater, R.layout.activity_neeo_ads, null, false, component);
  }
  @NonNull
  public static ActivityNeeoAdsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityNeeoAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_neeo_ads.
    return (ActivityNeeoAdsBinding)bind(component, view, R.layout.activity_neeo_ads);
  }
}
