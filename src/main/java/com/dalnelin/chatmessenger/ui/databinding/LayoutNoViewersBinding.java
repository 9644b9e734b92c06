package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

/**
 * Binding for layout_no_viewers: the empty state of the viewers sheet. The root has an id, so it
 * is also the public root field.
 */
public abstract class LayoutNoViewersBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  protected LayoutNoViewersBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  @NonNull
  public static LayoutNoViewersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static LayoutNoViewersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNoViewersBinding>inflateInternal(inflater, R.layout.layout_no_viewers, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoViewersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static LayoutNoViewersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNoViewersBinding>inflateInternal(inflater, R.layout.layout_no_viewers, null, false, component);
  }

  public static LayoutNoViewersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated layout_no_viewers layout.
   */
  @Deprecated
  public static LayoutNoViewersBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNoViewersBinding)bind(component, view, R.layout.layout_no_viewers);
  }
}
