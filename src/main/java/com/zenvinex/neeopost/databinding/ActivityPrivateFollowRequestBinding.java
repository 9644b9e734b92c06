/*
 * Declares typed view references for the private follow-request layout and the static factories
 * that inflate that layout or bind an existing view of it. A subclass such as
 * ActivityPrivateFollowRequestBindingImpl passes the views it finds to the protected constructor,
 * which stores them in the final fields. Each factory without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that names
 * R.layout.activity_private_follow_request, so every path creates or binds that same layout.
 */
package com.zenvinex.neeopost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvinex.neeopost.R;

public abstract class ActivityPrivateFollowRequestBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView requestRecyclerView;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A nested binding of an included layout, not a View; reach the included views through its own
   * fields.
   */
  @NonNull
  public final LayoutEmptyViewScreenBinding vEmptyLayout;

  protected ActivityPrivateFollowRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView requestRecyclerView, RelativeLayout searchLayout,
      EditText searchView, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar,
      LayoutEmptyViewScreenBinding vEmptyLayout) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks; the Impl
    // passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.requestRecyclerView = requestRecyclerView;
    this.searchLayout = searchLayout;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.vEmptyLayout = vEmptyLayout;
  }

  @NonNull
  public static ActivityPrivateFollowRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivateFollowRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityPrivateFollowRequestBinding>inflateInternal(inflater, R.layout.activity_private_follow_request, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivateFollowRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivateFollowRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the inflated view gets no layout parameters from a parent
    // until the caller adds it somewhere.
    return ViewDataBinding.<ActivityPrivateFollowRequestBinding>inflateInternal(inflater, R.layout.activity_private_follow_request, null, false, component);
  }

  public static ActivityPrivateFollowRequestBinding bind(@NonNull View view) {
    // Uses the default component and defers to the two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivateFollowRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of an activity_private_follow_request layout; the result is cast
    // to this type.
    return (ActivityPrivateFollowRequestBinding)bind(component, view, R.layout.activity_private_follow_request);
  }
}
