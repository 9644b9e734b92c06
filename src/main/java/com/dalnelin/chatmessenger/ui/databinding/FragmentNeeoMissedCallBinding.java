/*
 * Exposes the app bar, recycler view, search field and an included empty-screen binding of the
 * fragment_neeo_missed_call layout as final fields that the protected constructor sets once. The
 * inflate overloads build a new tree from the layout id, and the bind overloads wrap an existing
 * one. Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones.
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

public abstract class FragmentNeeoMissedCallBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatEditText searchView;

  /**
   * A binding for the included layout_empty_view_screen rather than a view; the subclass takes it
   * from slot 1, and the views inside are reached through it.
   */
  @NonNull
  public final LayoutEmptyViewScreenBinding vEmptyLayout;

  /**
   * The subclass passes a local field count of 1, the single slot that watches vEmptyLayout.
   */
  protected FragmentNeeoMissedCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, RecyclerView recyclerView,
      AppCompatEditText searchView, LayoutEmptyViewScreenBinding vEmptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.vEmptyLayout = vEmptyLayout;
  }

  @NonNull
  public static FragmentNeeoMissedCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoMissedCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new tree is added to root; otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentNeeoMissedCallBinding>inflateInternal(inflater, R.layout.fragment_neeo_missed_call, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeeoMissedCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoMissedCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentNeeoMissedCallBinding>inflateInternal(inflater, R.layout.fragment_neeo_missed_call, null, false, component);
  }

  public static FragmentNeeoMissedCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNeeoMissedCallBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNeeoMissedCallBinding)bind(component, view, R.layout.fragment_neeo_missed_call);
  }
}
