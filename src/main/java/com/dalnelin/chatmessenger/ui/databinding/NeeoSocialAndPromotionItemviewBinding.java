/*
 * Gives callers a typed handle for the social and promotion row layout, created either by
 * inflating that layout or by attaching to a view already inflated from it. Every inflate overload
 * ends in inflateInternal, and every bind overload ends in ViewDataBinding.bind, each with
 * R.layout.neeo_social_and_promotion_itemview. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

/**
 * Binding for neeo_social_and_promotion_itemview: one row of the social and promotion settings.
 * It holds no fields.
 */
public abstract class NeeoSocialAndPromotionItemviewBinding extends ViewDataBinding {
  /**
   * No view fields are held, so the constructor only hands its arguments to ViewDataBinding.
   */
  protected NeeoSocialAndPromotionItemviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NeeoSocialAndPromotionItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil.setDefaultComponent, and
    // it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoSocialAndPromotionItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<NeeoSocialAndPromotionItemviewBinding>inflateInternal(inflater, R.layout.neeo_social_and_promotion_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoSocialAndPromotionItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoSocialAndPromotionItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root's layout params from XML are not applied until
    // some parent adds the view.
    return ViewDataBinding.<NeeoSocialAndPromotionItemviewBinding>inflateInternal(inflater, R.layout.neeo_social_and_promotion_itemview, null, false, component);
  }

  public static NeeoSocialAndPromotionItemviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_social_and_promotion_itemview layout.
   */
  @Deprecated
  public static NeeoSocialAndPromotionItemviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout.
    return (NeeoSocialAndPromotionItemviewBinding)bind(component, view, R.layout.neeo_social_and_promotion_itemview);
  }
}
