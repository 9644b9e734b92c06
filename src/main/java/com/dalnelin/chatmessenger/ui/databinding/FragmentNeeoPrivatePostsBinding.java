/*
 * Typed holder for the fragment_neeo_private_posts layout, with the same shape as the post list
 * binding except that the RecyclerView field is privatePostRecyclerView. The constructor stores
 * each view, and the included empty-state layout, once. The static factories pass this layout id
 * to ViewDataBinding, which returns a subclass instance because this class is abstract.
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

public abstract class FragmentNeeoPrivatePostsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glEmptyView;

  /**
   * The RecyclerView for the private posts. Its field name differs from the post list binding, so
   * code shared between the two screens cannot use a single field name.
   */
  @NonNull
  public final RecyclerView privatePostRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipelayout;

  /**
   * Binding of the included empty-state layout. It is a binding object rather than a view, and the
   * subclass forwards invalidation, pending checks and lifecycle changes to it.
   */
  @NonNull
  public final LayoutEmptyViewScreenBinding vEmptyLayout;

  /**
   * Stores the resolved views and the child binding. _localFieldCount sizes the base class's
   * observer table.
   */
  protected FragmentNeeoPrivatePostsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline glEmptyView, RecyclerView privatePostRecyclerView,
      SwipeRefreshLayout swipelayout, LayoutEmptyViewScreenBinding vEmptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glEmptyView = glEmptyView;
    this.privatePostRecyclerView = privatePostRecyclerView;
    this.swipelayout = swipelayout;
    this.vEmptyLayout = vEmptyLayout;
  }

  @NonNull
  public static FragmentNeeoPrivatePostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoPrivatePostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_neeo_private_posts. When attachToRoot is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentNeeoPrivatePostsBinding>inflateInternal(inflater, R.layout.fragment_neeo_private_posts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeeoPrivatePostsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoPrivatePostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNeeoPrivatePostsBinding>inflateInternal(inflater, R.layout.fragment_neeo_private_posts, null, false, component);
  }

  public static FragmentNeeoPrivatePostsBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from fragment_neeo_private_posts, and does not inflate
    // anything itself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNeeoPrivatePostsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind returns the base type, so the result is cast after the layout id
    // selects the binding.
    return (FragmentNeeoPrivatePostsBinding)bind(component, view, R.layout.fragment_neeo_private_posts);
  }
}
