/*
 * Holds fixed references to the views of the layout_no_following layout: an image, a TextView and
 * the top-level LinearLayout, exposed as the field root. Callers build a holder by inflating that
 * layout or by wrapping a view already inflated from it. The convenience overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, which call inflateInternal or
 * bind with the layout id layout_no_following. The holder keeps only these three final references.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

/**
 * Abstract, so instances come from the factories below rather than from new.
 */
public abstract class LayoutNoFollowingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoFollowing;

  /**
   * This is the layout's top-level view, not a parent container.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvNoFollowing;

  protected LayoutNoFollowingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoFollowing, LinearLayout root, TextView tvNoFollowing) {
    // The superclass call runs first, so ViewDataBinding registers the root before the view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoFollowing = ivNoFollowing;
    this.root = root;
    this.tvNoFollowing = tvNoFollowing;
  }

  @NonNull
  public static LayoutNoFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In the factory methods, root means the ViewGroup to inflate into, unlike the field of the
    // same name.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static LayoutNoFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every holder from these factories wraps a layout_no_following
    // tree.
    return ViewDataBinding.<LayoutNoFollowingBinding>inflateInternal(inflater, R.layout.layout_no_following, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static LayoutNoFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated LinearLayout detached, with no parent layout
    // parameters.
    return ViewDataBinding.<LayoutNoFollowingBinding>inflateInternal(inflater, R.layout.layout_no_following, null, false, component);
  }

  public static LayoutNoFollowingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds with the given DataBindingComponent, passed as Object.
   */
  @Deprecated
  public static LayoutNoFollowingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a layout_no_following inflation for the lookup by layout id
    // to give this type.
    return (LayoutNoFollowingBinding)bind(component, view, R.layout.layout_no_following);
  }
}
