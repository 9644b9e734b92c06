/*
 * Binds a screen whose root ConstraintLayout holds a swipe-refresh list, a guideline and an
 * included empty-view layout, and has no binding expressions of its own. The constructor maps the
 * views into a five-slot array, hands them to the parent in a fixed order, then marks everything
 * dirty so the first rebind runs. Later changes reach it only from the included binding through
 * onFieldChange, which sets a dirty bit. executeBindings clears the bits and forwards the work to
 * that included binding.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentStreamingViewerProfilePostBindingImpl extends FragmentStreamingViewerProfilePostBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes layout_empty_view_screen, and that layout's binding lands in
        // slot 1 of the five-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_view_screen"},
            new int[] {1},
            new int[] {com.dalnelin.chatmessenger.ui.R.layout.layout_empty_view_screen});
        // Views found by id fill slots 2 to 4, which the constructor casts to their view types.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.lt_swipe, 2);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.rcv_profile_post, 3);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.gl_empty_view, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentStreamingViewerProfilePostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentStreamingViewerProfilePostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the included empty-view binding, and it is watched as local
        // field id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.zenvinex.neeopost.databinding.LayoutEmptyViewScreenBinding) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Registering the included binding routes its change notifications into onFieldChange
        // here.
        setContainedBinding(this.ltEmptyView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind, and the included binding is invalidated as
                // well because this flag does not cover its bindings.
                mDirtyFlags = 0x2L;
        }
        ltEmptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work may sit only in the included binding, so that binding's state counts as
        // well.
        if (ltEmptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ltEmptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLtEmptyView((com.zenvinex.neeopost.databinding.LayoutEmptyViewScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLtEmptyView(com.zenvinex.neeopost.databinding.LayoutEmptyViewScreenBinding LtEmptyView, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Any change in the included binding sets bit 0x1, while other field ids are
                    // ignored and return false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads these flags, so they are only cleared, and then the included
            // binding runs its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(ltEmptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ltEmptyView
        flag 1 (0x2L): null
    flag mapping end*/
}
