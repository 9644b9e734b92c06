/*
 * Wraps the activity_npother_profile layout and exposes two of its views. fragmentContainer is a
 * FrameLayout that can host fragment content, and toolbar is the app bar. The static inflate and
 * bind methods without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to their overloads. Those overloads call ViewDataBinding.inflateInternal or the base
 * bind with R.layout.activity_npother_profile, and the library builds the concrete subclass.
 * Fields are final and assigned once in the constructor.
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

public abstract class ActivityNpotherProfileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views the library has already located in the inflated hierarchy. _localFieldCount
   * is forwarded to the base class unchanged.
   */
  protected ActivityNpotherProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  /**
   * When attachToRoot is true and root is non-null, the new hierarchy is added to root. Otherwise
   * root, if given, only supplies layout parameters.
   */
  @NonNull
  public static ActivityNpotherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_npother_profile, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNpotherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNpotherProfileBinding>inflateInternal(inflater, R.layout.activity_npother_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the result is detached and ready for
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityNpotherProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_npother_profile, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNpotherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNpotherProfileBinding>inflateInternal(inflater, R.layout.activity_npother_profile, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityNpotherProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityNpotherProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding to create, and the cast narrows the base-class return
    // type.
    return (ActivityNpotherProfileBinding)bind(component, view, R.layout.activity_npother_profile);
  }
}
