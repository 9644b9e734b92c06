/*
 * Declares the shape of a recharge bundle row: three views (coin count, diamond icon, price) plus
 * two bindable variables, the bundle and a click listener. Subclasses implement the abstract
 * setters; the static inflate and bind methods produce an instance for the recharge_item layout.
 */
package com.zenvinex.neeopost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.ui.wallet.RechargeBundleModel;
import com.zenvinex.neeopost.ui.wallet.WalletItemClickListener;

public abstract class RechargeItemBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView coinCount;

  @NonNull
  public final AppCompatImageView diamond;

  @NonNull
  public final AppCompatTextView price;

  /**
   * Held here so the getter works, but a change only takes effect through the subclass setter,
   * which marks it dirty.
   */
  @Bindable
  protected WalletItemClickListener mClickListener;

  /**
   * The bundle whose coin count and price the row shows.
   */
  @Bindable
  protected RechargeBundleModel mRechargeItem;

  protected RechargeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView coinCount, AppCompatImageView diamond, AppCompatTextView price) {
    // _localFieldCount is how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.coinCount = coinCount;
    this.diamond = diamond;
    this.price = price;
  }

  /**
   * Implementations store the listener and request a rebind.
   */
  public abstract void setClickListener(@Nullable WalletItemClickListener clickListener);

  @Nullable
  public WalletItemClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Implementations store the bundle and schedule the text update.
   */
  public abstract void setRechargeItem(@Nullable RechargeBundleModel rechargeItem);

  @Nullable
  public RechargeBundleModel getRechargeItem() {
    return mRechargeItem;
  }

  @NonNull
  public static RechargeItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RechargeItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates recharge_item; attachToRoot decides whether the row is added to root.
    return ViewDataBinding.<RechargeItemBinding>inflateInternal(inflater, R.layout.recharge_item, root, attachToRoot, component);
  }

  @NonNull
  public static RechargeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RechargeItemBinding inflate(LayoutInflater inflater, Object component) {
    // Null parent and false give a detached view for the caller to attach.
    return ViewDataBinding.<RechargeItemBinding>inflateInternal(inflater, R.layout.recharge_item, null, false, component);
  }

  public static RechargeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeItemBinding bind(@NonNull View view, Object component) {
    // Binds an existing view; the cast holds only for a recharge_item view.
    return (RechargeItemBinding)bind(component, view, R.layout.recharge_item);
  }
}
