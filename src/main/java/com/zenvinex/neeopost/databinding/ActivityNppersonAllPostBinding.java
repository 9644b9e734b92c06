/*
 * Binds the activity_npperson_all_post layout. It exposes a FrameLayout named fragmentContainer
 * and a Toolbar, both non-null once the binding exists. The inflate and bind overloads that take
 * no component supply DataBindingUtil.getDefaultComponent() and forward to the overload that does.
 * That overload passes R.layout.activity_npperson_all_post to ViewDataBinding.inflateInternal or
 * to the base bind, which builds the concrete subclass. That subclass's constructor then assigns
 * the two final fields.
 */
package com.zenvinex.neeopost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvinex.neeopost.R;

public abstract class ActivityNppersonAllPostBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives the views already resolved from the layout and keeps them. _localFieldCount is passed
   * through to the base class untouched.
   */
  protected ActivityNppersonAllPostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  /**
   * A non-null root with attachToRoot true adds the inflated views to root. With attachToRoot
   * false, the views stay detached and root only provides layout parameters.
   */
  @NonNull
  public static ActivityNppersonAllPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_npperson_all_post, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNppersonAllPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNppersonAllPostBinding>inflateInternal(inflater, R.layout.activity_npperson_all_post, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller decides where the returned root goes.
   */
  @NonNull
  public static ActivityNppersonAllPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_npperson_all_post, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNppersonAllPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNppersonAllPostBinding>inflateInternal(inflater, R.layout.activity_npperson_all_post, null, false, component);
  }

  /**
   * For a view inflated earlier from activity_npperson_all_post, this builds the binding around it
   * without inflating again.
   */
  public static ActivityNppersonAllPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityNppersonAllPostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding type matches the view. The cast adapts the
    // base-class result.
    return (ActivityNppersonAllPostBinding)bind(component, view, R.layout.activity_npperson_all_post);
  }
}
