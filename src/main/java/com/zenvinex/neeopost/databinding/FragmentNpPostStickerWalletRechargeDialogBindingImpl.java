/*
 * Keeps the recharge sheet's views in step with three variables (fragment, recharge item, view
 * model) using a bitmask of dirty flags. Setters and LiveData changes set bits under the object
 * lock and ask for a rebind. executeBindings later takes and clears the mask, re-reads only the
 * sources whose bits are set, re-registers the LiveData observers, and pushes the values into the
 * views through binding adapters. The click listener built in the constructor is attached once, on
 * the first full pass.
 */
package com.zenvinex.neeopost.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvinex.neeopost.BR;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.ui.comments.NPPostStickerWalletRechargeDialogFragment;
import com.zenvinex.neeopost.ui.wallet.NPWalletViewModel;
import com.zenvinex.neeopost.ui.wallet.RechargeBundleModel;

/**
 * Binds the sticker wallet recharge sheet. Three LiveData values from the view model drive the bundle
 * list, the status image and the balance text. rechargeItem drives the button look, and clicks go
 * to the fragment.
 */
public class FragmentNpPostStickerWalletRechargeDialogBindingImpl extends FragmentNpPostStickerWalletRechargeDialogBinding implements com.zenvinex.neeopost.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two balance headings have no binding expressions but still need fields, so their ids
        // are mapped to slots 5 and 6 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_balance_heading, 5);
        sViewsWithIds.put(R.id.tv_balance, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public FragmentNpPostStickerWalletRechargeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: the root in slot 0 plus slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNpPostStickerWalletRechargeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed field slots, which matches the three LiveData cases in
        // onFieldChange; the casts must follow the slot order of the layout (button 4, list 2,
        // image 3, and so on).
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.btnRecharge.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvBundle.setTag(null);
        this.statusImage.setTag(null);
        this.tvTotalCoinsCount.setTag(null);
        // Tags the root with this binding so that the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.zenvinex.neeopost.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-pass flag, and every mask in executeBindings (0x67, 0x61, 0x62,
                // 0x64, 0x50, 0x40) contains it, so the next pass refreshes every view and
                // attaches the click listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this is true until the first executeBindings clears
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id goes to its typed setter, and that setter's cast throws ClassCastException on a
        // wrong type; any other id changes nothing and returns false.
        if (BR.fragment == variableId) {
            setFragment((NPPostStickerWalletRechargeDialogFragment) variable);
        }
        else if (BR.recharge_item == variableId) {
            setRechargeItem((RechargeBundleModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((NPWalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable NPPostStickerWalletRechargeDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x8 is in none of the masks in executeBindings, so a new fragment updates no
            // view. The click handler reads mFragment when the click happens instead.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setRechargeItem(@Nullable RechargeBundleModel RechargeItem) {
        this.mRechargeItem = RechargeItem;
        synchronized(this) {
            // Bit 0x10 only matches mask 0x50, so only the recharge button's look is recomputed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.recharge_item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable NPWalletViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 matches 0x61, 0x62 and 0x64, so a new view model makes the pass re-read all
            // three LiveData and move the observers onto them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is bundles, 1 is status,
        // 2 is balance.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelBundles((androidx.lifecycle.LiveData<java.util.List<com.zenvinex.neeopost.ui.wallet.RechargeBundleModel>>) object, fieldId);
        case 1 :
            return onChangeViewModelStatus((androidx.lifecycle.LiveData<com.zenvinex.neeopost.network.Status>) object, fieldId);
        case 2 :
            return onChangeViewModelBalanceLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBundles(androidx.lifecycle.LiveData<java.util.List<com.zenvinex.neeopost.ui.wallet.RechargeBundleModel>> ViewModelBundles, int fieldId) {
        // fieldId 0 means the LiveData's value changed. Returning true makes the base class
        // schedule a rebind, and bit 0x1 limits that rebind to the bundle list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.lifecycle.LiveData<com.zenvinex.neeopost.network.Status> ViewModelStatus, int fieldId) {
        // The same rule as for bundles, but bit 0x2 limits the rebind to the status image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalanceLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBalanceLiveData, int fieldId) {
        // The same rule again; bit 0x4 limits the rebind to the balance text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step, so a change that arrives during
            // the pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.zenvinex.neeopost.ui.wallet.RechargeBundleModel>> viewModelBundles = null;
        androidx.lifecycle.LiveData<com.zenvinex.neeopost.network.Status> viewModelStatus = null;
        com.zenvinex.neeopost.ui.wallet.NPWalletViewModel viewModel = mViewModel;
        java.lang.String viewModelBalanceLiveDataToString = null;
        boolean rechargeItemIsSelected = false;
        com.zenvinex.neeopost.ui.comments.NPPostStickerWalletRechargeDialogFragment fragment = mFragment;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBalanceLiveData = null;
        com.zenvinex.neeopost.network.Status viewModelStatusGetValueViewModelStatus = null;
        java.util.List<com.zenvinex.neeopost.ui.wallet.RechargeBundleModel> viewModelBundlesGetValueViewModelBundles = null;
        com.zenvinex.neeopost.ui.wallet.RechargeBundleModel rechargeItem = mRechargeItem;
        java.lang.Integer viewModelBalanceLiveDataGetValueInt0 = null;

        if ((dirtyFlags & 0x67L) != 0) {


            // Each block tests its own bit together with 0x60 (view model or full pass). For
            // example, a balance-only change (0x4) skips the bundles and status blocks.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bundles
                    viewModelBundles = viewModel.getBundles();
                }
                // Runs even when the LiveData is null, so slot 0 always follows the current view
                // model's bundles.
                updateLiveDataRegistration(0, viewModelBundles);


                if (viewModelBundles != null) {
                    // read viewModel.bundles.getValue()
                    viewModelBundlesGetValueViewModelBundles = viewModelBundles.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                }
                updateLiveDataRegistration(1, viewModelStatus);


                if (viewModelStatus != null) {
                    // read viewModel.status.getValue()
                    viewModelStatusGetValueViewModelStatus = viewModelStatus.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.balanceLiveData
                    viewModelBalanceLiveData = viewModel.getBalanceLiveData();
                }
                updateLiveDataRegistration(2, viewModelBalanceLiveData);


                // If the view model or its balance value is null, safeUnbox gives 0, so the text
                // shows "0".
                if (viewModelBalanceLiveData != null) {
                    // read viewModel.balanceLiveData.getValue()
                    viewModelBalanceLiveDataGetValueInt0 = viewModelBalanceLiveData.getValue();
                }


                // read Integer.toString(viewModel.balanceLiveData.getValue())
                viewModelBalanceLiveDataToString = java.lang.Integer.toString(androidx.databinding.ViewDataBinding.safeUnbox(viewModelBalanceLiveDataGetValueInt0));
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {



                // With no recharge item, rechargeItemIsSelected stays false and the button is
                // drawn as unselected.
                if (rechargeItem != null) {
                    // read rechargeItem.selected
                    rechargeItemIsSelected = rechargeItem.isSelected();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Only the full pass attaches the listener; later rebinds leave it as it is.
            this.btnRecharge.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            com.zenvinex.neeopost.ui.comments.StickerBindingAdapterKt.setButtonView(this.btnRecharge, rechargeItemIsSelected);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The list is null when there is no view model or the LiveData has no value yet.
            com.zenvinex.neeopost.ui.comments.StickerBindingAdapterKt.bindRecyclerView(this.rcvBundle, viewModelBundlesGetValueViewModelBundles);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.zenvinex.neeopost.ui.wallet.WalletBindingAdapterKt.bindStatus(this.statusImage, viewModelStatusGetValueViewModelStatus);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalCoinsCount, viewModelBalanceLiveDataToString);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.zenvinex.neeopost.ui.comments.NPPostStickerWalletRechargeDialogFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // mFragment is read at click time, so a fragment set after binding gets clicks without a
        // rebind. With no fragment the click is dropped, and the source id is not checked.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.recharge();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bundles
        flag 1 (0x2L): viewModel.status
        flag 2 (0x4L): viewModel.balanceLiveData
        flag 3 (0x8L): fragment
        flag 4 (0x10L): rechargeItem
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
