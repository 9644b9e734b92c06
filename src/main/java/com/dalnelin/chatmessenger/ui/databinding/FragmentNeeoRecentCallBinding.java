/*
 * Typed handle to the fragment_neeo_recent_call layout: an AppBarLayout, an AppCompatEditText
 * named searchView, a RecyclerView and the binding of an included empty-view layout. Static
 * inflate and bind overloads route to ViewDataBinding with this layout id, and the component-less
 * overloads supply DataBindingUtil.getDefaultComponent(). FragmentNeeoRecentCallBindingImpl finds
 * the views and passes them to the protected constructor.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.databinding.LayoutEmptyViewScreenBinding;

public abstract class FragmentNeeoRecentCallBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatEditText searchView;

  /**
   * A binding object, not a View; the included layout's views are reached through it. The Impl
   * forwards invalidation, lifecycle owner and pending-binding checks to it.
   */
  @NonNull
  public final LayoutEmptyViewScreenBinding vEmptyLayout;

  /**
   * The Impl passes _localFieldCount 1 so that vEmptyLayout can be observed as local field 0.
   */
  protected FragmentNeeoRecentCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, RecyclerView recyclerView,
      AppCompatEditText searchView, LayoutEmptyViewScreenBinding vEmptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.vEmptyLayout = vEmptyLayout;
  }

  @NonNull
  public static FragmentNeeoRecentCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null default component is accepted by the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNeeoRecentCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which also builds the included empty-view
    // binding.
    return ViewDataBinding.<FragmentNeeoRecentCallBinding>inflateInternal(inflater, R.layout.fragment_neeo_recent_call, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeeoRecentCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNeeoRecentCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters.
    return ViewDataBinding.<FragmentNeeoRecentCallBinding>inflateInternal(inflater, R.layout.fragment_neeo_recent_call, null, false, component);
  }

  public static FragmentNeeoRecentCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentNeeoRecentCallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's binding belongs to fragment_neeo_recent_call.
    return (FragmentNeeoRecentCallBinding)bind(component, view, R.layout.fragment_neeo_recent_call);
  }
}
