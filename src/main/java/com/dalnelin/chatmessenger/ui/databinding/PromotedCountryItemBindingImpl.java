/*
 * Binds one promoted-country row: it locates the root, delete icon, count text and country text in
 * a 4-slot array, and shows the current promotion's country name in tvCounteries. setPromotion
 * stores the item, sets dirty bit 0x1 and requests a rebind; executeBindings later reads the bits
 * and pushes the name into the view.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public class PromotedCountryItemBindingImpl extends PromotedCountryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tv_counteries is absent here; it is found at slot 1 through its binding tag instead.
        sViewsWithIds.put(R.id.iv_delete, 2);
        sViewsWithIds.put(R.id.tv_count, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PromotedCountryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 is the root, 1 the country text, 2 and 3 the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PromotedCountryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields; slot 1 becomes tvCounteries, which is why its tag is cleared
        // below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCounteries.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; executeBindings' 0x3 mask treats it like a
                // promotion change, so the name is read again.
                mDirtyFlags = 0x2L;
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
        // 64 is the variable id of promotion
        if (64 == variableId) {
            setPromotion((com.dalnelin.chatmessenger.models.CounteriesItem) variable);
        }
        else {
            // Any other id leaves the binding untouched and returns false, so the caller can tell
            // the id was not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromotion(@Nullable com.dalnelin.chatmessenger.models.CounteriesItem Promotion) {
        this.mPromotion = Promotion;
        synchronized(this) {
            // OR keeps a pending full invalidate (0x2) if one is already set.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for the promotion property are told now, while the view itself is
        // updated later by the scheduled pass.
        notifyPropertyChanged(64);
        // Schedules executeBindings rather than setting the text immediately.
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
            // Copying and clearing under the lock means a setPromotion arriving during this pass
            // sets a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnelin.chatmessenger.models.CounteriesItem promotion = mPromotion;
        java.lang.String promotionCountryName = null;

        // Example: after setPromotion, dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so the name is read;
        // with flags at 0 both blocks are skipped and the text is left as it was.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null promotion leaves the name null.
                if (promotion != null) {
                    // read promotion.countryName
                    promotionCountryName = promotion.getCountryName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null name still reaches the view, so text from an earlier item is replaced rather
            // than kept.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCounteries, promotionCountryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promotion
        flag 1 (0x2L): null
    flag mapping end*/
}
