/*
 * Concrete binding for the private posts layout, built around the included empty-state binding.
 * mapBindings uses the include and id tables to fill five slots, which the private constructor
 * casts into the parent's fields before it links the child and invalidates everything.
 * Invalidation, pending checks and lifecycle ownership are passed on to the child. executeBindings
 * only clears the flags and then runs the child's pending bindings.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public class FragmentNeeoPrivatePostsBindingImpl extends FragmentNeeoPrivatePostsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Holds one include entry. Its binding lands in slot 1, under the root in slot 0, and the
        // size 5 must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_view_screen"},
            new int[] {1},
            new int[] {com.dalnelin.chatmessenger.ui.R.layout.layout_empty_view_screen});
        // Covers the remaining slots 2 to 4, one for each view with an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipelayout, 2);
        sViewsWithIds.put(R.id.privatePostRecyclerView, 3);
        sViewsWithIds.put(R.id.glEmptyView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNeeoPrivatePostsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNeeoPrivatePostsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves the single observer slot that onFieldChange handles as local id
        // 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.zenvinex.neeopost.databinding.LayoutEmptyViewScreenBinding) bindings[1]
            );
        // The root has no public field, so it is kept here from slot 0 and its mapping tag is
        // cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Must happen after super has assigned vEmptyLayout, so that rebind requests from the
        // child reach this binding.
        setContainedBinding(this.vEmptyLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, which is not the child-change bit 0x1; any nonzero value means
                // pending.
                mDirtyFlags = 0x2L;
        }
        // Without this call, only this level would rebind and the included layout would keep its
        // old state.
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
        // Checks the child outside the lock; work pending in the child makes the pair pending.
        if (vEmptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this, the included binding would keep its previous lifecycle owner.
        vEmptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the included binding, is handled, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVEmptyLayout((com.zenvinex.neeopost.databinding.LayoutEmptyViewScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVEmptyLayout(com.zenvinex.neeopost.databinding.LayoutEmptyViewScreenBinding VEmptyLayout, int fieldId) {
        switch (fieldId) {
            // any field of the included binding changed
            case 0: {
                synchronized(this) {
                        // Sets the child bit while leaving any other pending bit in place. The
                        // true result asks the base class for a rebind.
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
            // Clearing before running the child means a change during that run leaves this binding
            // dirty again.
            mDirtyFlags = 0;
        }
        // The child's bindings run directly, as this level writes no views of its own.
        executeBindingsOn(vEmptyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vEmptyLayout
    flag mapping end*/
}
