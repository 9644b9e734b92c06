/*
 * Maps an inflated fragment_follower view tree into FragmentFollowerBinding's fields and ties the
 * included empty-view binding to this one. mapBindings fills six slots: the root RelativeLayout at
 * 0, the included binding at 1, and the id-listed views at 2 to 5. Invalidation, pending checks,
 * the lifecycle owner and execution are each forwarded to vEmptyLayout, so the pair acts as one
 * unit. mDirtyFlags uses bit 0x1 for a change reported by the included binding and bit 0x2 for a
 * full invalidate.
 */
package com.zenvinex.neeopost.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvinex.neeopost.BR;
import com.zenvinex.neeopost.R;

public class FragmentFollowerBindingImpl extends FragmentFollowerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six entries, one per slot. setIncludes(0, ...) places the include tagged
        // layout_empty_view_screen under slot 0, the root, and stores its binding for
        // R.layout.layout_empty_view_screen in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_view_screen"},
            new int[] {1},
            new int[] {R.layout.layout_empty_view_screen});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchLayout, 2);
        sViewsWithIds.put(R.id.searchView, 3);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentFollowerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFollowerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0, the id that onFieldChange switches on for
        // vEmptyLayout.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.zenvinex.neeopost.databinding.LayoutEmptyViewScreenBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.vEmptyLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; the included binding is invalidated too, so both
                // rebind together.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (vEmptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only a BR._all notification sets bit 0x1 and reports a change; a notification for any
        // single field returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears its own flags first, then runs the included binding's pending bindings right away
        // rather than waiting for a separate pass.
        executeBindingsOn(vEmptyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vEmptyLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
