/*
 * Concrete binding for the call-setting layout, with a LinearLayout root and six id-bearing views
 * and no binding expressions or variables. The constructor has mapBindings fill a seven-slot array
 * using the static id table, passes the slots to the superclass, tags the root with this binding,
 * then invalidates. Afterwards the dirty-flag cycle (set in invalidateAll, cleared in
 * executeBindings) is the only state that changes, and it is guarded by synchronized(this).
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentNeeoCallSettingBindingImpl extends FragmentNeeoCallSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags are in this layout, so only the id table is needed.
        sIncludes = null;
        // Slots 1 to 6 go to views found by id, and slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.layout_internetCalls, 1);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.wificall, 2);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.layout_mobileData, 3);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.mobileNetworkCall, 4);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.layout_both, 5);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.bothConnection, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;

    /**
     * Starts with all bits set, so a binding reports pending work until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentNeeoCallSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNeeoCallSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed. Arguments follow the superclass
        // parameter order, so slot 6 (bothConnection) comes first and slot 1 (layoutInternetCalls)
        // third.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, and setRootTag then records this binding on the root view.
        this.rootLinearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, standing for invalidate everything.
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
        // No variables are stored, and any id and value gets true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist to apply, so a rebind pass only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
