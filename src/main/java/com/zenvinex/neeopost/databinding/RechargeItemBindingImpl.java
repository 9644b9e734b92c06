/*
 * Binds one recharge bundle row: it writes the bundle's coin count and price into two text views
 * and forwards taps on the row's button to a listener along with that bundle. Setting either
 * variable sets a dirty bit and requests a rebind, and executeBindings reads and clears the bits
 * under the object's lock. No LiveData is observed, so only the setters and invalidateAll trigger
 * updates.
 */
package com.zenvinex.neeopost.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvinex.neeopost.BR;
import com.zenvinex.neeopost.R;

public class RechargeItemBindingImpl extends RechargeItemBinding implements com.zenvinex.neeopost.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The diamond view is found by id at index 4; indices 0 to 3 are the card, button, coin
        // count and price.
        sViewsWithIds.put(R.id.diamond, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public RechargeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RechargeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.coinCount.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.zenvinex.neeopost.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "all" bit; it is in 0x6, so the first pass sets the texts and also
                // attaches the button listener.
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
        if (BR.clickListener == variableId) {
            setClickListener((com.zenvinex.neeopost.ui.wallet.WalletItemClickListener) variable);
        }
        else if (BR.recharge_item == variableId) {
            setRechargeItem((com.zenvinex.neeopost.ui.wallet.RechargeBundleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.zenvinex.neeopost.ui.wallet.WalletItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 is not in any mask used in executeBindings; the listener is read again when
            // the button is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setRechargeItem(@Nullable com.zenvinex.neeopost.ui.wallet.RechargeBundleModel RechargeItem) {
        this.mRechargeItem = RechargeItem;
        synchronized(this) {
            // Bit 0x2 is in 0x6, so a new bundle refreshes both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recharge_item);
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
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock keeps bits set during binding for the next pass.
            mDirtyFlags = 0;
        }
        com.zenvinex.neeopost.ui.wallet.WalletItemClickListener clickListener = mClickListener;
        com.zenvinex.neeopost.ui.wallet.RechargeBundleModel recharge_item = mRechargeItem;
        int rechargeItemMCoinCount = 0;
        java.lang.String rechargeItemMPrice = null;
        java.lang.String stringValueOfRechargeItemMCoinCount = null;

        // 0x6 is the bundle bit plus the all bit.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no bundle the count stays 0 and the price stays null.
                if (recharge_item != null) {
                    // read recharge_item.mCoinCount
                    rechargeItemMCoinCount = recharge_item.getCoinCount();
                    // read recharge_item.mPrice
                    rechargeItemMPrice = recharge_item.getPrice();
                }


                // read String.valueOf(recharge_item.mCoinCount)
                stringValueOfRechargeItemMCoinCount = java.lang.String.valueOf(rechargeItemMCoinCount);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinCount, stringValueOfRechargeItemMCoinCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, rechargeItemMPrice);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener object never changes, so it is attached only on the full pass.
            this.mboundView1.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // recharge_item
        com.zenvinex.neeopost.ui.wallet.RechargeBundleModel recharge_item = mRechargeItem;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.zenvinex.neeopost.ui.wallet.WalletItemClickListener clickListener = mClickListener;


        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // Without a listener, the tap does nothing.
        if (clickListenerJavaLangObjectNull) {



            clickListener.onRechageClicked(recharge_item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): recharge_item
        flag 2 (0x4L): null
    flag mapping end*/
}
