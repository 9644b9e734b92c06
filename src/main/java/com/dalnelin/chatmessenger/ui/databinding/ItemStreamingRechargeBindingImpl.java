/*
 * Binds a RechargeBundleModel to a recharge row: its coin count becomes tvBundleValue text, its
 * price becomes tvBundleCost text, its selected flag drives the row's selection styling, and a tap
 * on the row calls the listener with the item. The setters store a value, set its dirty bit and
 * request a rebind. executeBindings then takes and clears the dirty bits under the lock and
 * updates only the views those bits cover. The click path bypasses the dirty bits and reads both
 * fields at tap time.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the callback interface so the click listener created in the constructor can route
 * taps back to _internalCallbackOnClick.
 */
public class ItemStreamingRechargeBindingImpl extends ItemStreamingRechargeBinding implements com.dalnelin.chatmessenger.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed: the two TextViews carry binding expressions, so mapBindings
        // locates them without one.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor; the first full rebind attaches it to the root, and it reads
     * the listener and the item only when the row is tapped.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemStreamingRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, tvBundleValue at 1 and tvBundleCost at 2, which is why the
        // super call below passes bindings[2] before bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemStreamingRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the markers the views were found by, leaving their tags free for other use.
        this.tvBundleCost.setTag(null);
        this.tvBundleValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dalnelin.chatmessenger.ui.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback2 exists, because the full pass that this schedules attaches that
        // listener to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to no variable. It alone passes the 0x4 test that attaches the click
                // listener, and it also passes the 0x6 mask, so the item views refresh too.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8: clickListener, 65: rechargeItem
        if (8 == variableId) {
            setClickListener((com.zenvinex.neeopost.ui.wallet.WalletItemClickListener) variable);
        }
        else if (65 == variableId) {
            setRechargeItem((com.zenvinex.neeopost.ui.wallet.RechargeBundleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable com.zenvinex.neeopost.ui.wallet.WalletItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // A listener change alone sets 0x1, which is outside both masks in executeBindings, so
            // no view is touched. The new listener still works because the click handler reads
            // mClickListener at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setRechargeItem(@Nullable com.zenvinex.neeopost.ui.wallet.RechargeBundleModel RechargeItem) {
        this.mRechargeItem = RechargeItem;
        synchronized(this) {
            // 0x2 is inside the 0x6 mask, so the next pass rewrites the selection state and both
            // texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing it under the lock means a setter running during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvinex.neeopost.ui.wallet.WalletItemClickListener clickListener = mClickListener;
        com.zenvinex.neeopost.ui.wallet.RechargeBundleModel rechargeItem = mRechargeItem;
        boolean isSelectedRechargeItem = false;
        java.lang.String rechargeItemGetPriceTvBundleCostAndroidStringRechargeItemRechargeItemGetPriceTvBundleCost = null;
        int rechargeItemGetCoinCount = 0;
        java.lang.String stringValueOfRechargeItemGetCoinCount = null;

        // For example, after only setRechargeItem the flags are 0x2. Since 0x2 & 0x6 = 0x2, the
        // item is read and shown, while 0x2 & 0x4 = 0 skips re-attaching the click listener.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item the defaults stand: not selected, a count of 0 and a null
                // price.
                if (rechargeItem != null) {
                    // read rechargeItem.selected
                    isSelectedRechargeItem = rechargeItem.isSelected();
                    // read rechargeItem.coinCount
                    rechargeItemGetCoinCount = rechargeItem.getCoinCount();
                    // read rechargeItem.price
                    rechargeItemGetPriceTvBundleCostAndroidStringRechargeItemRechargeItemGetPriceTvBundleCost = rechargeItem.getPrice();
                }


                // read String.valueOf(rechargeItem.coinCount)
                stringValueOfRechargeItemGetCoinCount = java.lang.String.valueOf(rechargeItemGetCoinCount);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Applies selection styling to the whole row from the selected flag.
            com.dalnelin.videostreaming.StreamingBindingAdapters.setSelectionDark(this.mboundView0, isSelectedRechargeItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBundleCost, rechargeItemGetPriceTvBundleCostAndroidStringRechargeItemRechargeItemGetPriceTvBundleCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBundleValue, stringValueOfRechargeItemGetCoinCount);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener
        com.zenvinex.neeopost.ui.wallet.WalletItemClickListener clickListener = mClickListener;
        // rechargeItem
        com.zenvinex.neeopost.ui.wallet.RechargeBundleModel rechargeItem = mRechargeItem;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // The item is passed even when it is null; only a missing listener suppresses the call.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            // The source id is ignored, because the row has only one clickable view, registered
            // with id 1.
            clickListener.onRechageClicked(rechargeItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): rechargeItem
        flag 2 (0x4L): null
    flag mapping end*/
}
