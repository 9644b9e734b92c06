/*
 * Wires the normal chats layout. The recycler view is found by id, and the empty-view layout
 * included at the root is bound as a child binding, the only observed field. Invalidation, pending
 * checks and the lifecycle owner are passed down to that child. A whole-binding change it reports
 * sets bit 0x1 here. Each bind pass clears the flags and then runs the child's bindings.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.BR;
import com.dalnelin.chatmessenger.ui.R;

public class FragmentNormalChatsBindingImpl extends FragmentNormalChatsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 3 slots: the root at 0, the included binding at 1 and the recycler view at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 places the include directly under the root RelativeLayout, with its binding
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_view_screen"},
            new int[] {1},
            new int[] {R.layout.layout_empty_view_screen});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_recyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentNormalChatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count declared in the include table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNormalChatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, vEmptyLayout, which is local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.zenvinex.neeopost.databinding.LayoutEmptyViewScreenBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the empty-view binding as a child so its change reports reach onFieldChange.
        setContainedBinding(this.vEmptyLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the no-variable full-rebind bit; the child is invalidated as well, so
                // both refresh together.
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
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // 0.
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
        // The child gets the same owner, so its lifecycle-aware observers follow this binding's.
        vEmptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on field 0 being the binding registered by setContainedBinding.
                return onChangeVEmptyLayout((com.zenvinex.neeopost.databinding.LayoutEmptyViewScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVEmptyLayout(com.zenvinex.neeopost.databinding.LayoutEmptyViewScreenBinding VEmptyLayout, int fieldId) {
        // Only BR._all marks the parent: bit 0x1 is set and true is returned. Other field ids
        // return false without touching the flags.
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
        // Brings the empty-view binding up to date in the same pass, after the flags are cleared
        // under the lock.
        executeBindingsOn(vEmptyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vEmptyLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
