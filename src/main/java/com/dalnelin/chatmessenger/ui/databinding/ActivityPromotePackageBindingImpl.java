/*
 * Builds the binding for a layout rooted in a CoordinatorLayout, passing ten views found by id
 * plus the root itself to the ActivityPromotePackageBinding superclass fields. The public
 * constructor has mapBindings fill an eleven-slot array from the view tree, and the private
 * constructor casts each slot to its type. The root is exposed as clMain, so no private root field
 * is kept. Only one dirty bit exists: invalidateAll sets it, hasPendingBindings checks it and
 * executeBindings clears it.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import com.dalnelin.chatmessenger.ui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ActivityPromotePackageBindingImpl extends ActivityPromotePackageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order of these entries, 1 to 10, with slot 0 left for the root
        // CoordinatorLayout.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.edtLable, 2);
        sViewsWithIds.put(R.id.btnMinus, 3);
        sViewsWithIds.put(R.id.tvDays, 4);
        sViewsWithIds.put(R.id.btnPlus, 5);
        sViewsWithIds.put(R.id.tvDate, 6);
        sViewsWithIds.put(R.id.btnLocation, 7);
        sViewsWithIds.put(R.id.tvCounteries, 8);
        sViewsWithIds.put(R.id.rvPromotions, 9);
        sViewsWithIds.put(R.id.btnPromote, 10);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityPromotePackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPromotePackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed in the superclass parameter order, which is alphabetical by field
        // name here, so slots are read out of order: btnLocation takes slot 7 and clMain takes
        // slot 0.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // clMain is the root, so its tag is cleared through that field, and setRootTag links this
        // binding to the root view.
        this.clMain.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is flag 0, the only flag listed in the mapping below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value that the
            // constructor's invalidateAll replaces with 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock is what makes hasPendingBindings return false
        // after a pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
