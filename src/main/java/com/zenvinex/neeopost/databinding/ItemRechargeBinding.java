/*
 * Gives typed handles to one item_recharge row's cost and value TextViews and holds the row's two
 * variables, a RechargeBundleModel and a WalletItemClickListener. Both setters are abstract so
 * that the concrete subclass can record which variable changed and schedule a rebind. The getters
 * return the stored references, which are null until set. A row is created through an inflate
 * overload or attached to an existing view through bind, and then both variables are given through
 * the setters.
 */
package com.zenvinex.neeopost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.ui.wallet.RechargeBundleModel;
import com.zenvinex.neeopost.ui.wallet.WalletItemClickListener;

/**
 * Views of item_recharge, one coin bundle: its coin count and its price. The bundle and the
 * click listener are the variables.
 */
public abstract class ItemRechargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBundleCost;

  @NonNull
  public final TextView tvBundleValue;

  @Bindable
  protected WalletItemClickListener mClickListener;

  @Bindable
  protected RechargeBundleModel mRechargeItem;

  protected ItemRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBundleCost,
      TextView tvBundleValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBundleCost = tvBundleCost;
    this.tvBundleValue = tvBundleValue;
  }

  /**
   * getClickListener returns mClickListener, so an implementation has to store the value there for
   * the getter to see it.
   */
  public abstract void setClickListener(@Nullable WalletItemClickListener clickListener);

  @Nullable
  public WalletItemClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * getRechargeItem returns mRechargeItem, so an implementation has to store the value there.
   */
  public abstract void setRechargeItem(@Nullable RechargeBundleModel rechargeItem);

  @Nullable
  public RechargeBundleModel getRechargeItem() {
    return mRechargeItem;
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set app-wide through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRechargeBinding>inflateInternal(inflater, R.layout.item_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the root gets no parent layout params.
    return ViewDataBinding.<ItemRechargeBinding>inflateInternal(inflater, R.layout.item_recharge, null, false, component);
  }

  public static ItemRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_recharge.
    return (ItemRechargeBinding)bind(component, view, R.layout.item_recharge);
  }
}
