/*
 * Exposes the home screen's two views, a pull-to-refresh container and the post list, as public
 * final fields that a subclass sets once through the constructor. The static inflate overloads
 * create the layout from its resource id, and the bind overloads attach to an existing view. The
 * overloads without a component argument use the library default component.
 */
package com.zenvinex.neeopost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvinex.neeopost.R;

/**
 * Abstract, so an instance comes only from inflate or bind.
 */
public abstract class NpFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView recyclerViewPost;

  /**
   * The refresh layout is passed first and the list second. A subclass must pass them in that
   * order.
   */
  protected NpFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout pullToRefresh, RecyclerView recyclerViewPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pullToRefresh = pullToRefresh;
    this.recyclerViewPost = recyclerViewPost;
  }

  @NonNull
  public static NpFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component makes this overload equal to the four-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NpFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout parameters, and the inflated view is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<NpFragmentHomeBinding>inflateInternal(inflater, R.layout.np_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static NpFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NpFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the layout is created detached and no parent layout parameters
    // are applied.
    return ViewDataBinding.<NpFragmentHomeBinding>inflateInternal(inflater, R.layout.np_fragment_home, null, false, component);
  }

  public static NpFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NpFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was created from the home fragment layout.
    return (NpFragmentHomeBinding)bind(component, view, R.layout.np_fragment_home);
  }
}
