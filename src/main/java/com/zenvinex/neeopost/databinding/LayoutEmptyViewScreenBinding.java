/*
 * Exposes the icon, root container and description text of the empty-screen layout as typed
 * fields, plus static factories that inflate R.layout.layout_empty_view_screen or bind an existing
 * view of it. The overloads without a component use DataBindingUtil's default component and pass
 * it to the deprecated overloads, which call ViewDataBinding.inflateInternal or bind.
 */
package com.zenvinex.neeopost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvinex.neeopost.R;

public abstract class LayoutEmptyViewScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvDescriptin;

  /**
   * The field named root is the ConstraintLayout passed in. It is separate from _root, which goes
   * to the base class as the binding's root view.
   */
  protected LayoutEmptyViewScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, ConstraintLayout root, TextView tvDescriptin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.root = root;
    this.tvDescriptin = tvDescriptin;
  }

  @NonNull
  public static LayoutEmptyViewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyViewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only takes layout parameters
    // from it.
    return ViewDataBinding.<LayoutEmptyViewScreenBinding>inflateInternal(inflater, R.layout.layout_empty_view_screen, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyViewScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyViewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<LayoutEmptyViewScreenBinding>inflateInternal(inflater, R.layout.layout_empty_view_screen, null, false, component);
  }

  public static LayoutEmptyViewScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyViewScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so the view must have been inflated from
    // layout_empty_view_screen.
    return (LayoutEmptyViewScreenBinding)bind(component, view, R.layout.layout_empty_view_screen);
  }
}
