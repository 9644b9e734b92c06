/*
 * Declares the binding for the wallet recharge bottom sheet and exposes its recharge button,
 * bundle list, status image and balance texts as final fields. It carries three bindable
 * variables: the hosting dialog fragment, a RechargeBundleModel and an NPWalletViewModel. Each
 * variable has a getter here and an abstract setter that a subclass implements. Instances come
 * from the static inflate and bind methods, which resolve the layout
 * fragment_streaming_wallet_recharge_bottom_sheet_dialog through the data binding library and use
 * DataBindingUtil's default component when none is given.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.videostreaming.audience.dialogfragment.StreamingWalletRechargeBottomSheetDialogFragment;
import com.zenvinex.neeopost.ui.wallet.NPWalletViewModel;
import com.zenvinex.neeopost.ui.wallet.RechargeBundleModel;

public abstract class FragmentStreamingWalletRechargeBottomSheetDialogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnRecharge;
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
     * Each bindable field is written only through its subclass setter, and its getter returns the
     * last stored value, which may be null.
     */
    @Bindable
    protected StreamingWalletRechargeBottomSheetDialogFragment mFragment;
    @Bindable
    protected RechargeBundleModel mRechargeItem;
    @Bindable
    protected NPWalletViewModel mViewModel;

    /**
     * Views are stored exactly as passed, and _localFieldCount tells the parent how many observed
     * fields the subclass tracks.
     */
    protected FragmentStreamingWalletRechargeBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnRecharge, RecyclerView rcvBundle, ImageView statusImage, TextView tvBalance,
        TextView tvBalanceHeading, TextView tvTotalCoinsCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRecharge = btnRecharge;
        this.rcvBundle = rcvBundle;
        this.statusImage = statusImage;
        this.tvBalance = tvBalance;
        this.tvBalanceHeading = tvBalanceHeading;
        this.tvTotalCoinsCount = tvTotalCoinsCount;
    }

    /**
     * The fragment may be null and is read back through getFragment.
     */
    public abstract void setFragment(@Nullable StreamingWalletRechargeBottomSheetDialogFragment fragment);

    @Nullable
    public StreamingWalletRechargeBottomSheetDialogFragment getFragment() {
        return mFragment;
    }

    /**
     * The recharge item may be null and is read back through getRechargeItem.
     */
    public abstract void setRechargeItem(@Nullable RechargeBundleModel rechargeItem);

    @Nullable
    public RechargeBundleModel getRechargeItem() {
        return mRechargeItem;
    }

    /**
     * The wallet view model may be null and is read back through getViewModel.
     */
    public abstract void setViewModel(@Nullable NPWalletViewModel viewModel);

    @Nullable
    public NPWalletViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentStreamingWalletRechargeBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // This form forwards to the component-taking variant with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStreamingWalletRechargeBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root, and when it is false
        // root only supplies layout parameters.
        return ViewDataBinding.<FragmentStreamingWalletRechargeBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_streaming_wallet_recharge_bottom_sheet_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStreamingWalletRechargeBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStreamingWalletRechargeBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root view comes back detached and without a parent's layout
        // parameters.
        return ViewDataBinding.<FragmentStreamingWalletRechargeBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_streaming_wallet_recharge_bottom_sheet_dialog, null, false, component);
    }

    @NonNull
    public static FragmentStreamingWalletRechargeBottomSheetDialogBinding bind(@NonNull View view) {
        // This form forwards to the component-taking bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStreamingWalletRechargeBottomSheetDialogBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds to a view already inflated from this layout, and the library's general binding
        // result is cast to this type.
        return (FragmentStreamingWalletRechargeBottomSheetDialogBinding)bind(component, view, R.layout.fragment_streaming_wallet_recharge_bottom_sheet_dialog);
    }
}
