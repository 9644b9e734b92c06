/*
 * Binds the activity_nppost_gift layout and exposes its fragmentContainer FrameLayout and its
 * Toolbar. The factory methods without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those overloads give
 * R.layout.activity_nppost_gift to ViewDataBinding.inflateInternal or to the base bind. The
 * library then instantiates the concrete subclass, and the protected constructor stores the two
 * views in final fields.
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

public abstract class ActivityNppostGiftBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views already located in the inflated layout. _localFieldCount goes to the base
   * class unchanged.
   */
  protected ActivityNppostGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  /**
   * With a non-null root and attachToRoot true, the new views are added under root. With
   * attachToRoot false, root only contributes layout parameters.
   */
  @NonNull
  public static ActivityNppostGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_nppost_gift, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNppostGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNppostGiftBinding>inflateInternal(inflater, R.layout.activity_nppost_gift, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attaching, so the returned hierarchy is standalone.
   */
  @NonNull
  public static ActivityNppostGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_nppost_gift, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNppostGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNppostGiftBinding>inflateInternal(inflater, R.layout.activity_nppost_gift, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a fresh copy.
   */
  public static ActivityNppostGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityNppostGiftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id identifies the binding to build for the view, and the cast narrows the
    // base-class result.
    return (ActivityNppostGiftBinding)bind(component, view, R.layout.activity_nppost_gift);
  }
}
