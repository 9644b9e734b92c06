package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

/**
 * Holds the title and radio button of neeo_adaptor_ads_filter. The layout declares no variables,
 * so callers set these views directly.
 */
public abstract class NeeoAdaptorAdsFilterBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbSelection;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields are final, so the views passed here stay for the binding's lifetime.
   */
  protected NeeoAdaptorAdsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbSelection, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbSelection = rbSelection;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates and binds the layout for a type-safe generated view.
   */
  @NonNull
  public static NeeoAdaptorAdsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout for a type-safe generated view.
   */
  @NonNull
  @Deprecated
  public static NeeoAdaptorAdsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<NeeoAdaptorAdsFilterBinding>inflateInternal(inflater, R.layout.neeo_adaptor_ads_filter, root, attachToRoot, component);
  }

  /**
   * Inflates and binds the layout for a type-safe generated view.
   */
  @NonNull
  public static NeeoAdaptorAdsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout for a type-safe generated view.
   */
  @NonNull
  @Deprecated
  public static NeeoAdaptorAdsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout_ attributes are not applied.
    return ViewDataBinding.<NeeoAdaptorAdsFilterBinding>inflateInternal(inflater, R.layout.neeo_adaptor_ads_filter, null, false, component);
  }

  /**
   * Binds a view to the layout.
   */
  @NonNull
  public static NeeoAdaptorAdsFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view to the layout.
   */
  @NonNull
  @Deprecated
  public static NeeoAdaptorAdsFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from neeo_adaptor_ads_filter for this cast to hold.
    return (NeeoAdaptorAdsFilterBinding)bind(component, view, R.layout.neeo_adaptor_ads_filter);
  }
}
