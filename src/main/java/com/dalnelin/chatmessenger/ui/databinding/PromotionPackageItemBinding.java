/*
 * Holds the three views of the promotion_package_item layout, an ImageView, a RadioButton and a
 * TextView, plus one bindable PromotionPackageItem. Instances come from inflate, which creates the
 * views, or bind, which wraps views already inflated; both hand the layout id to the data binding
 * library, which supplies the concrete class. Callers set the item with setPromotion and read it
 * back with getPromotion.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.models.PromotionPackageItem;
import com.dalnelin.chatmessenger.ui.R;

public abstract class PromotionPackageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFavt;

  @NonNull
  public final RadioButton rbPackage;

  @NonNull
  public final TextView tvFeature;

  /**
   * Assigned only by the subclass's setPromotion; getPromotion returns it unchanged.
   */
  @Bindable
  protected PromotionPackageItem mPromotion;

  /**
   * Stores the views the subclass located; _localFieldCount is the number of observable fields the
   * subclass tracks.
   */
  protected PromotionPackageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFavt, RadioButton rbPackage, TextView tvFeature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFavt = ivFavt;
    this.rbPackage = rbPackage;
    this.tvFeature = tvFeature;
  }

  /**
   * Abstract so the concrete class decides whether setting the item triggers a rebind; null is
   * accepted.
   */
  public abstract void setPromotion(@Nullable PromotionPackageItem promotion);

  @Nullable
  public PromotionPackageItem getPromotion() {
    return mPromotion;
  }

  /**
   * Passing a parent lets the inflated root take that parent's layout parameters even when
   * attachToRoot is false.
   */
  @NonNull
  public static PromotionPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromotionPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PromotionPackageItemBinding>inflateInternal(inflater, R.layout.promotion_package_item, root, attachToRoot, component);
  }

  @NonNull
  public static PromotionPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument replaces the default one; with a null parent and no attachment the root
   * gets no container layout parameters.
   */
  @NonNull
  @Deprecated
  public static PromotionPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PromotionPackageItemBinding>inflateInternal(inflater, R.layout.promotion_package_item, null, false, component);
  }

  public static PromotionPackageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses views already inflated from promotion_package_item and casts the result to this type.
   */
  @Deprecated
  public static PromotionPackageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PromotionPackageItemBinding)bind(component, view, R.layout.promotion_package_item);
  }
}
