/*
 * Gives typed access to the activity_stream_listing layout, whose one exposed view is the
 * FragmentContainerView that the protected constructor stores in navHostFragment. The static
 * inflate overloads resolve R.layout.activity_stream_listing through
 * ViewDataBinding.inflateInternal, and bind wraps an already inflated tree through
 * ViewDataBinding.bind; each casts the result to this type. A missing component argument is filled
 * from DataBindingUtil.getDefaultComponent(), and the overloads that take one are marked
 * deprecated.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalnelin.chatmessenger.ui.R;

public abstract class ActivityStreamListingBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * The container reference is final, so a binding always points at the view it was built with.
   */
  protected ActivityStreamListingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
  }

  /**
   * Attaches the tree to root only when attachToRoot is true and root is non-null.
   */
  @NonNull
  public static ActivityStreamListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStreamListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStreamListingBinding>inflateInternal(inflater, R.layout.activity_stream_listing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStreamListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStreamListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the new tree detached.
    return ViewDataBinding.<ActivityStreamListingBinding>inflateInternal(inflater, R.layout.activity_stream_listing, null, false, component);
  }

  public static ActivityStreamListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStreamListingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityStreamListingBinding)bind(component, view, R.layout.activity_stream_listing);
  }
}
