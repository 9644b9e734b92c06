/*
 * Concrete binding for the post list layout, where the only part that changes is the included
 * empty-state binding. The constructor resolves views through the id and include tables, links the
 * child binding and marks everything dirty. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to the child, so the two behave as one unit. A change in the
 * child sets a dirty bit, and executeBindings clears the flags and then runs the child's pending
 * bindings.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public class FragmentNeeoPostBindingImpl extends FragmentNeeoPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 5 matches the slot count given to mapBindings. The include sits under slot 0, the
        // root, and its binding is stored in slot 1 and built from layout_empty_view_screen.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_view_screen"},
            new int[] {1},
            new int[] {com.dalnelin.chatmessenger.ui.R.layout.layout_empty_view_screen});
        // Slots 2 to 4 hold the views that have ids; slot 0 (the root) and slot 1 (the include)
        // are filled by other means.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipelayout, 2);
        sViewsWithIds.put(R.id.postRecyclerView, 3);
        sViewsWithIds.put(R.id.glEmptyView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNeeoPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNeeoPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which onFieldChange maps to the
        // included binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.zenvinex.neeopost.databinding.LayoutEmptyViewScreenBinding) bindings[1]
            );
        // The root is read from slot 0 and kept privately, and its mapping tag is then cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the child to this binding, so a rebind the child requests is routed through this
        // one.
        setContainedBinding(this.vEmptyLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is separate from the 0x1 child bit, and either bit being set counts as
                // pending.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the child, so the whole tree rebinds and not only this level.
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
        // Checked after the lock is released. A child with pending work means this binding is
        // still not settled.
        if (vEmptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same owner, so its lifecycle-aware observation follows this one.
        vEmptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0, the included binding, is the only registered field; any other id returns
        // false.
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
                        // ORs in the child bit while keeping any bits already set. Returning true
                        // tells the base class a rebind is needed.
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
            // Flags are cleared before the child runs, so a change that arrives in the meantime
            // marks this binding dirty again.
            mDirtyFlags = 0;
        }
        // This binding has nothing of its own to write, so it runs the child's pending bindings
        // directly.
        executeBindingsOn(vEmptyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vEmptyLayout
    flag mapping end*/
}
