/*
 * Concrete holder for the gift item. Its constructor walks the inflated tree once and collects the
 * root and four id-marked children into an array, whose slots the base constructor stores. The
 * layout binds no variables, so the dirty-flag cycle does no view work. invalidateAll sets flag
 * 0x1 and requests a rebind, and executeBindings only clears the flags again. hasPendingBindings
 * reports true between those two steps.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public class ItemStreamingGiftBindingImpl extends ItemStreamingGiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array, and slot 0 is the root, so
        // lt_streaming_gift_item lands in bindings[1] and tv_streaming_gift_cost in bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lt_streaming_gift_item, 1);
        sViewsWithIds.put(R.id.iv_streaming_gift, 2);
        sViewsWithIds.put(R.id.tv_streaming_gift_name, 3);
        sViewsWithIds.put(R.id.tv_streaming_gift_cost, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemStreamingGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemStreamingGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen by the id table, not by argument order. The cost TextView is
        // bindings[4] and the name TextView bindings[3], even though cost is passed first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so that a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Marks the binding dirty so the first pass runs; with no expressions that pass only
        // resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variables exist for this layout, so every id is reported as handled and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
