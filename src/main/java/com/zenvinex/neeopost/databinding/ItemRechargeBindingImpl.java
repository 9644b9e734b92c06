/*
 * Binds one recharge bundle row: selection state, price and coin count from a RechargeBundleModel
 * go into the root ConstraintLayout and two TextViews, and a click on the row is passed to a
 * WalletItemClickListener. Setters record what changed as bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and writes only the
 * affected values. Bit 0x1 marks the listener, 0x2 the item and 0x4 a full invalidation, which is
 * the only case that attaches the row's click handler.
 */
package com.zenvinex.neeopost.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvinex.neeopost.BR;

public class ItemRechargeBindingImpl extends ItemRechargeBinding implements com.zenvinex.neeopost.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because this layout has no included layouts and no views located by id
        // alone, so mapBindings finds every view through its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private final android.view.View.OnClickListener mCallback3;

    public ItemRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots: index 0 is the root layout and indexes 1 and 2 are the two
        // TextViews handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to locate these views once mapBindings has placed them in the
        // array.
        this.mboundView0.setTag(null);
        this.tvBundleCost.setTag(null);
        this.tvBundleValue.setTag(null);
        // Links this binding to the root view so the data binding library can find it from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback3 = new com.zenvinex.neeopost.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings writes all values and attaches the
        // click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x4 alone reaches both branches: 0x4 & 0x6 =
                // 0x4 binds the values and 0x4 & 0x4 attaches the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones value the field starts with.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the two variable ids this layout declares; any other id leaves
        // both fields unchanged and yields false.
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
            // No branch of executeBindings tests 0x1 on its own. A new listener takes effect
            // because the click callback reads mClickListener at the moment of the click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setRechargeItem(@Nullable com.zenvinex.neeopost.ui.wallet.RechargeBundleModel RechargeItem) {
        this.mRechargeItem = RechargeItem;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so the next bind rewrites the selection, price and
            // coin count together.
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
            // The flags are read and reset in one locked step. A setter that runs during the bind
            // then sets fresh bits for another pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener
        com.zenvinex.neeopost.ui.wallet.WalletItemClickListener mClickListener = this.mClickListener;
        // recharge_item
        com.zenvinex.neeopost.ui.wallet.RechargeBundleModel mRechargeItem = this.mRechargeItem;
        // recharge_item.getCoinCount()
        int recharge_itemGetCoinCount = 0;
        // recharge_item.getPrice()
        java.lang.String recharge_itemGetPrice = null;
        // Integer.toString(recharge_item.getCoinCount())
        java.lang.String recharge_itemGetCoinCountInt0StringInteger = null;
        // recharge_item.isSelected()
        boolean recharge_itemIsSelected = false;



        // Mask 0x6 matches an item change or a full invalidation. A listener-only change (0x1)
        // skips the text updates.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null item the defaults stay: coin count 0 becomes the string "0", price
                // is null and selection is false.
                if (mRechargeItem != null) {
                    // read recharge_item.getCoinCount()
                    recharge_itemGetCoinCount = mRechargeItem.getCoinCount();
                    // read recharge_item.getPrice()
                    recharge_itemGetPrice = mRechargeItem.getPrice();
                    // read recharge_item.isSelected()
                    recharge_itemIsSelected = mRechargeItem.isSelected();
                }
            // read Integer.toString(recharge_item.getCoinCount())
            recharge_itemGetCoinCountInt0StringInteger = java.lang.Integer.toString(recharge_itemGetCoinCount);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The selected flag reaches the root view through the setSelection adapter in
            // StickerBindingAdapterKt.
            com.zenvinex.neeopost.ui.comments.StickerBindingAdapterKt.setSelection(this.mboundView0, recharge_itemIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBundleCost, recharge_itemGetPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBundleValue, recharge_itemGetCoinCountInt0StringInteger);
        }
        // mCallback3 never changes, so it is attached only on a full invalidation and not again on
        // later item or listener changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.zenvinex.neeopost.ui.wallet.WalletItemClickListener mClickListener = this.mClickListener;
        // recharge_item
        com.zenvinex.neeopost.ui.wallet.RechargeBundleModel mRechargeItem = this.mRechargeItem;



        // A click that arrives before any listener is set is ignored.
        clickListenerJavaLangObjectNull = (mClickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            // The item passed along is whatever mRechargeItem holds when the click happens, and it
            // can be null if no item was set.
            mClickListener.onRechageClicked(mRechargeItem);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
