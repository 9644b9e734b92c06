/*
 * Declares the binding type for layout_profile_action, with its two buttons as final fields, plus
 * the static entry points that create one. Each inflate overload ends in inflateInternal with the
 * layout's id, and each bind overload ends in the base bind with that id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views
 * to the protected constructor.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

/**
 * Binding for layout_profile_action: the follow and tag buttons of the viewer profile sheet.
 */
public abstract class LayoutProfileActionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnProfileFollowAction;

  @NonNull
  public final Button btnProfileTagAction;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * LayoutProfileActionBindingImpl passes 0.
   */
  protected LayoutProfileActionBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnProfileFollowAction, Button btnProfileTagAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProfileFollowAction = btnProfileFollowAction;
    this.btnProfileTagAction = btnProfileTagAction;
  }

  @NonNull
  public static LayoutProfileActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root view is added to root. With false, root only supplies
    // layout parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static LayoutProfileActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProfileActionBinding>inflateInternal(inflater, R.layout.layout_profile_action, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProfileActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the views with no parent, so the caller must add getRoot() to a container to show
    // them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static LayoutProfileActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProfileActionBinding>inflateInternal(inflater, R.layout.layout_profile_action, null, false, component);
  }

  public static LayoutProfileActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated layout_profile_action layout.
   */
  @Deprecated
  public static LayoutProfileActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProfileActionBinding)bind(component, view, R.layout.layout_profile_action);
  }
}
