/*
 * Concrete binding for the calls layout, with no expressions or variables. The constructor has
 * mapBindings fill a five-slot array, where slot 0 is the root and slots 1 to 4 come from the id
 * table. It passes these slots to the superclass, tags the root, and invalidates. After that, the
 * only state that changes is the single dirty bit, set by invalidateAll and cleared by
 * executeBindings under synchronized(this).
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentNeeoCallsBindingImpl extends FragmentNeeoCallsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps toolbar, tabLayout, viewPager and fab to slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.toolbar, 1);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.tabLayout, 2);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.viewPager, 3);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.fab, 4);
    }

    /**
     * Every bit starts set, so work is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentNeeoCallsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNeeoCallsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as rootLayout, so unlike the sibling bindings this class
        // needs no separate root field.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.dalnelin.dashboard.customviews.CustomViewPager) bindings[3]
            );
        // The root is reached through the inherited rootLayout field. Its plain tag is cleared
        // before setRootTag attaches this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit, 0x1, stands for invalidate everything.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to apply, a rebind only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
