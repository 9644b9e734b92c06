/*
 * Holds typed references to the fragment_follower layout: a RecyclerView, a SwipeRefreshLayout, a
 * search EditText with a RelativeLayout, and vEmptyLayout. vEmptyLayout is a nested binding for an
 * included layout rather than a plain view. FragmentFollowerBindingImpl maps the inflated views
 * into these fields and keeps the nested binding in step with its own rebinds. The inflate and
 * bind factories delegate to ViewDataBinding with the fragment_follower layout id, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.zenvinex.neeopost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentFollowerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A binding, not a View: its own views are reached through its fields. The implementation
   * invalidates it, rebinds it and gives it a lifecycle owner together with this binding.
   */
  @NonNull
  public final LayoutEmptyViewScreenBinding vEmptyLayout;

  protected FragmentFollowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RelativeLayout searchLayout, EditText searchView,
      SwipeRefreshLayout swipeRefreshLayout, LayoutEmptyViewScreenBinding vEmptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.vEmptyLayout = vEmptyLayout;
  }

  @NonNull
  public static FragmentFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated layout; with attachToRoot true, the root view has
    // already been added to root.
    return ViewDataBinding.<FragmentFollowerBinding>inflateInternal(inflater, com.zenvinex.neeopost.R.layout.fragment_follower, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowerBinding>inflateInternal(inflater, com.zenvinex.neeopost.R.layout.fragment_follower, null, false, component);
  }

  public static FragmentFollowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFollowerBinding)bind(component, view, com.zenvinex.neeopost.R.layout.fragment_follower);
  }
}
