/*
 * Declares the typed view fields of the fragment_following layout, the same set and types as
 * FragmentFollowerBinding: a RecyclerView, a RelativeLayout, an EditText, a SwipeRefreshLayout and
 * an included LayoutEmptyViewScreenBinding. Instances come from the static inflate and bind
 * methods. These pass the fragment_following layout id to ViewDataBinding with either a given
 * component or DataBindingUtil's default one. A concrete subclass supplies the located views to
 * the protected constructor.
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

public abstract class FragmentFollowingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LayoutEmptyViewScreenBinding vEmptyLayout;

  protected FragmentFollowingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RelativeLayout searchLayout, EditText searchView,
      SwipeRefreshLayout swipeRefreshLayout, LayoutEmptyViewScreenBinding vEmptyLayout) {
    // Stores the five references as passed; code reading the fields relies on the subclass never
    // passing null, as the @NonNull annotations declare.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.vEmptyLayout = vEmptyLayout;
  }

  @NonNull
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowingBinding>inflateInternal(inflater, com.zenvinex.neeopost.R.layout.fragment_following, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root element gets no layout parameters from a parent;
    // the caller must attach the returned root.
    return ViewDataBinding.<FragmentFollowingBinding>inflateInternal(inflater, com.zenvinex.neeopost.R.layout.fragment_following, null, false, component);
  }

  public static FragmentFollowingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_following rather than creating a new one.
    return (FragmentFollowingBinding)bind(component, view, com.zenvinex.neeopost.R.layout.fragment_following);
  }
}
