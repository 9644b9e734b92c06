/*
 * Binds the blocked-contact fragment layout: a ConstraintLayout root that contains the
 * blockedContactView RecyclerView and an included empty-view screen with its own binding. The
 * constructor maps the inflated views into a three-slot array, links the included binding, then
 * calls invalidateAll so the first rebind pass runs. State is the mDirtyFlags bit set.
 * invalidateAll and onChangeVEmptyLayout raise bits, hasPendingBindings reads them together with
 * the included binding, and executeBindings clears them and hands work on to vEmptyLayout. Every
 * access to mDirtyFlags sits inside synchronized(this).
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentNeeoBlockedContactBindingImpl extends FragmentNeeoBlockedContactBinding {

    /**
     * At root index 0, layout_empty_view_screen is included, and its binding is placed in slot 1
     * of the three-slot array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_view_screen"},
            new int[] {1},
            new int[] { com.dalnelin.chatmessenger.ui.R.layout.layout_empty_view_screen});
        // The RecyclerView has an id but no binding expressions, so this id-to-slot map
        // (blockedContactView to 2) is how mapBindings locates it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.blockedContactView, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    /**
     * The value -1 sets every bit, so hasPendingBindings reports true until executeBindings first
     * clears it. Bit 0x1 marks a change reported by the included layout, and 0x2 marks a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentNeeoBlockedContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNeeoBlockedContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field id 0 for the included binding, which is the one case
        // onFieldChange handles. Slot 2 goes to the RecyclerView and slot 1 to the included
        // binding.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.zenvinex.neeopost.databinding.LayoutEmptyViewScreenBinding) bindings[1]
            );
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        // Registers vEmptyLayout as a child of this binding, which ties its rebinds into this one.
        setContainedBinding(this.vEmptyLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so a full rebind also refreshes the
        // empty-view screen.
        vEmptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included layout counts as pending here, even when this binding's
        // own flags are 0.
        if (vEmptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included binding observes lifecycle-aware data under the
        // same owner as this one.
        vEmptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the included binding, is watched. Any other id returns
                // false, meaning no rebind.
                return onChangeVEmptyLayout((com.zenvinex.neeopost.databinding.LayoutEmptyViewScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVEmptyLayout(com.zenvinex.neeopost.databinding.LayoutEmptyViewScreenBinding VEmptyLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0 sets bit 0x1 and returns true to ask for a rebind. Other
                        // field ids are ignored.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has nothing of its own to apply, so after clearing the flags it only runs
        // any pending bindings of the included layout.
        executeBindingsOn(vEmptyLayout);
    }
}
