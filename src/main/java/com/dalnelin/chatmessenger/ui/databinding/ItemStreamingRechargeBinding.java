/*
 * Describes a recharge bundle row: two TextViews plus two bindable variables, a
 * RechargeBundleModel and a WalletItemClickListener, which a concrete subclass turns into text,
 * selection styling and a click callback. Callers inflate or bind the item_streaming_recharge
 * layout through the static factories, then set both variables. The getters return whatever the
 * subclass setters last stored. As in the other holders, the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and the view fields never change after construction.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.ui.wallet.RechargeBundleModel;
import com.zenvinex.neeopost.ui.wallet.WalletItemClickListener;

public abstract class ItemStreamingRechargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBundleCost;

  @NonNull
  public final TextView tvBundleValue;

  /**
   * Written by setRechargeItem. A null item is allowed: the row then shows coin count "0", a null
   * price and the unselected style.
   */
  @Bindable
  protected RechargeBundleModel mRechargeItem;

  /**
   * May be null; clicks on the row then do nothing.
   */
  @Bindable
  protected WalletItemClickListener mClickListener;

  protected ItemStreamingRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBundleCost, TextView tvBundleValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBundleCost = tvBundleCost;
    this.tvBundleValue = tvBundleValue;
  }

  /**
   * Abstract, because setting the item must also mark the row dirty and schedule a rebind, not
   * just store the value.
   */
  public abstract void setRechargeItem(@Nullable RechargeBundleModel rechargeItem);

  @Nullable
  public RechargeBundleModel getRechargeItem() {
    return mRechargeItem;
  }

  /**
   * A change here takes effect on the next click, even without a rebind, because the click handler
   * reads the field when the row is tapped.
   */
  public abstract void setClickListener(@Nullable WalletItemClickListener clickListener);

  @Nullable
  public WalletItemClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemStreamingRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root serves as the parent for layout parameters, and the row is attached to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemStreamingRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStreamingRechargeBinding>inflateInternal(inflater, R.layout.item_streaming_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStreamingRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemStreamingRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStreamingRechargeBinding>inflateInternal(inflater, R.layout.item_streaming_recharge, null, false, component);
  }

  public static ItemStreamingRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds with the given DataBindingComponent, passed as Object.
   */
  @Deprecated
  public static ItemStreamingRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from an item_streaming_recharge inflation for the lookup by layout id to
    // produce this type.
    return (ItemStreamingRechargeBinding)bind(component, view, R.layout.item_streaming_recharge);
  }
}
