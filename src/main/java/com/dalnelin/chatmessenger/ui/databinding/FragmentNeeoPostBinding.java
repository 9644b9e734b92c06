/*
 * Typed holder for the fragment_neeo_post layout, exposing a RecyclerView, the SwipeRefreshLayout
 * around it, a Guideline and the binding of an included empty-state layout. The constructor fills
 * each field once. The inflate and bind factories delegate to ViewDataBinding, which returns a
 * subclass instance because this class is abstract.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.databinding.LayoutEmptyViewScreenBinding;

public abstract class FragmentNeeoPostBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glEmptyView;

  @NonNull
  public final RecyclerView postRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipelayout;

  /**
   * A nested binding rather than a view, because the included layout has its own binding object,
   * which the subclass keeps in step with this one.
   */
  @NonNull
  public final LayoutEmptyViewScreenBinding vEmptyLayout;

  /**
   * _localFieldCount is passed to the base class, which sizes its table of observers from it.
   */
  protected FragmentNeeoPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glEmptyView, RecyclerView postRecyclerView, SwipeRefreshLayout swipelayout,
      LayoutEmptyViewScreenBinding vEmptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glEmptyView = glEmptyView;
    this.postRecyclerView = postRecyclerView;
    this.swipelayout = swipelayout;
    this.vEmptyLayout = vEmptyLayout;
  }

  @NonNull
  public static FragmentNeeoPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // returned root view.
    return ViewDataBinding.<FragmentNeeoPostBinding>inflateInternal(inflater, R.layout.fragment_neeo_post, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeeoPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root stays detached until the caller adds
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNeeoPostBinding>inflateInternal(inflater, R.layout.fragment_neeo_post, null, false, component);
  }

  public static FragmentNeeoPostBinding bind(@NonNull View view) {
    // The view must come from fragment_neeo_post, because that layout id selects the binding that
    // gets built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNeeoPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns the base type, so the result is cast.
    return (FragmentNeeoPostBinding)bind(component, view, R.layout.fragment_neeo_post);
  }
}
