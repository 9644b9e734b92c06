/*
 * Declares the typed handle for the sticker-wallet recharge dialog layout. It exposes a recharge
 * button, a bundle list, a status image and three text views, plus three bindable variables: the
 * wallet view model, the hosting dialog fragment and a selected recharge bundle. Subclasses
 * receive the mapped views through the protected constructor and implement the three setters; the
 * getters simply return the stored fields. The static inflate and bind methods resolve
 * R.layout.fragment_np_post_sticker_wallet_recharge_dialog and fill in the default binding
 * component when none is given.
 */
package com.zenvinex.neeopost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.ui.comments.NPPostStickerWalletRechargeDialogFragment;
import com.zenvinex.neeopost.ui.wallet.NPWalletViewModel;
import com.zenvinex.neeopost.ui.wallet.RechargeBundleModel;

public abstract class FragmentNpPostStickerWalletRechargeDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final RecyclerView rcvBundle;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceHeading;

  @NonNull
  public final TextView tvTotalCoinsCount;

  /**
   * Set through setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected NPWalletViewModel mViewModel;

  /**
   * Holding the dialog fragment lets layout expressions call back into it, for example from click
   * handlers bound in the XML.
   */
  @Bindable
  protected NPPostStickerWalletRechargeDialogFragment mFragment;

  /**
   * The bundle the layout shows; it stays null until setRechargeItem is called.
   */
  @Bindable
  protected RechargeBundleModel mRechargeItem;

  /**
   * Only stores the six views; the local field count goes to the base class.
   */
  protected FragmentNpPostStickerWalletRechargeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRecharge, RecyclerView rcvBundle, ImageView statusImage,
      TextView tvBalance, TextView tvBalanceHeading, TextView tvTotalCoinsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.rcvBundle = rcvBundle;
    this.statusImage = statusImage;
    this.tvBalance = tvBalance;
    this.tvBalanceHeading = tvBalanceHeading;
    this.tvTotalCoinsCount = tvTotalCoinsCount;
  }

  /**
   * Left to the concrete binding, which decides what setting the view model triggers beyond
   * storing it.
   */
  public abstract void setViewModel(@Nullable NPWalletViewModel viewModel);

  @Nullable
  public NPWalletViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same contract as setViewModel: the concrete binding implements it and getFragment reads the
   * stored value.
   */
  public abstract void setFragment(@Nullable NPPostStickerWalletRechargeDialogFragment fragment);

  @Nullable
  public NPPostStickerWalletRechargeDialogFragment getFragment() {
    return mFragment;
  }

  /**
   * A null bundle is accepted, as the annotation on the parameter states.
   */
  public abstract void setRechargeItem(@Nullable RechargeBundleModel rechargeItem);

  @Nullable
  public RechargeBundleModel getRechargeItem() {
    return mRechargeItem;
  }

  @NonNull
  public static FragmentNpPostStickerWalletRechargeDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component installed through DataBindingUtil as the default, or null when none was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNpPostStickerWalletRechargeDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; otherwise root just supplies
    // layout parameters.
    return ViewDataBinding.<FragmentNpPostStickerWalletRechargeDialogBinding>inflateInternal(inflater, R.layout.fragment_np_post_sticker_wallet_recharge_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNpPostStickerWalletRechargeDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNpPostStickerWalletRechargeDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout parameters from the root element are not applied until
    // the view is added to one.
    return ViewDataBinding.<FragmentNpPostStickerWalletRechargeDialogBinding>inflateInternal(inflater, R.layout.fragment_np_post_sticker_wallet_recharge_dialog, null, false, component);
  }

  public static FragmentNpPostStickerWalletRechargeDialogBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNpPostStickerWalletRechargeDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the library creates; the cast relies on the view
    // coming from this layout.
    return (FragmentNpPostStickerWalletRechargeDialogBinding)bind(component, view, R.layout.fragment_np_post_sticker_wallet_recharge_dialog);
  }
}
