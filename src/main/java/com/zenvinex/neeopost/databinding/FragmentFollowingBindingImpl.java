/*
 * Binds the following-list layout by mapping the inflated view tree into an array and handing its
 * list, search row, text field, refresh container and included empty-state binding to the parent
 * class. The constructor maps the views, makes this binding the container of the included one, and
 * calls invalidateAll, which sets bit 0x2 and requests a rebind. executeBindings then clears the
 * flags and runs the empty-state binding's pending work. A whole-object change reported by the
 * included binding arrives through onFieldChange and sets bit 0x1. Every read and write of
 * mDirtyFlags happens under the binding's own lock.
 */
package com.zenvinex.neeopost.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvinex.neeopost.BR;
import com.zenvinex.neeopost.R;

public class FragmentFollowingBindingImpl extends FragmentFollowingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots match the count later passed to mapBindings: slot 0 is the root, and its
        // include of layout_empty_view_screen is placed in slot 1 and inflated from
        // R.layout.layout_empty_view_screen.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_view_screen"},
            new int[] {1},
            new int[] {R.layout.layout_empty_view_screen});
        // Views found by id go to fixed slots 2 to 5, which the private constructor casts back to
        // their widget types, so a slot number here and its cast there must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchLayout, 2);
        sViewsWithIds.put(R.id.searchView, 3);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentFollowingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns an Object[6] filled by the slot
        // numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFollowingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included binding, which is the only
        // case onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.zenvinex.neeopost.databinding.LayoutEmptyViewScreenBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The included binding gets this binding as its container, so its rebind requests are
        // routed through this one.
        setContainedBinding(this.vEmptyLayout);
        setRootTag(root);
        // Field initializers run before this body, so the all-ones start value of mDirtyFlags is
        // replaced by 0x2 here, before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh also reaches the empty-state views.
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
        // Pending work in the included binding counts as pending here, because executeBindings is
        // what runs it.
        if (vEmptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the included layout observes with the same lifecycle as this
        // one.
        vEmptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVEmptyLayout((com.zenvinex.neeopost.databinding.LayoutEmptyViewScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVEmptyLayout(com.zenvinex.neeopost.databinding.LayoutEmptyViewScreenBinding VEmptyLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a change to any single property
        // returns false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout binds no expressions of its own, so clearing the flags and then running
            // the child's pending bindings is the whole pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(vEmptyLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vEmptyLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
