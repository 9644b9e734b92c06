/*
 * Maps the sub-detail screen into the parent's fields, the included selection bar and empty-view
 * bindings among them, and keeps their rebinds in step with this one. mapBindings fills a
 * seven-slot array using sIncludes, which creates each included binding inside its FrameLayout
 * slot. The private constructor casts the slots, registers both included bindings as contained in
 * this one, and calls invalidateAll. invalidateAll also invalidates the children, and
 * hasPendingBindings, setLifecycleOwner and executeBindings likewise pass on to both children. A
 * whole-object change reported by either child sets its own flag bit through onFieldChange.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

/**
 * Binds neeo_contact_sub_detail. The selection bar and the empty view are included bindings
 * whose rebinds run with this one.
 */
public class NeeoContactSubDetailBindingImpl extends NeeoContactSubDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the two FrameLayouts at 1 and 3, the two included bindings
        // at 2 and 4, and the tab layout and list at 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The FrameLayout in slot 1 holds the selection-bar include, whose binding goes into slot
        // 2.
        sIncludes.setIncludes(1, 
            new String[] {"neeo_contact_detail_selection_view"},
            new int[] {2},
            new int[] {com.dalnelin.chatmessenger.ui.R.layout.neeo_contact_detail_selection_view});
        // The FrameLayout in slot 3 holds the empty-view include, whose binding goes into slot 4.
        sIncludes.setIncludes(3, 
            new String[] {"layout_empty_view_screen"},
            new int[] {4},
            new int[] {com.dalnelin.chatmessenger.ui.R.layout.layout_empty_view_screen});
        sViewsWithIds = new SparseIntArray();
        // Only the tab layout and the list are found by id. The included bindings are placed
        // through sIncludes instead.
        sViewsWithIds.put(R.id.tlSubTabs, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public NeeoContactSubDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NeeoContactSubDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of local fields this binding observes: the two included bindings, which
        // onFieldChange knows as ids 0 and 1. The casts follow the parent's parameter order:
        // selection bar, list, tabs, empty view.
        super(bindingComponent, root, 2
            , (com.dalnelin.chatmessenger.ui.databinding.NeeoContactDetailSelectionViewBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.zenvinex.neeopost.databinding.LayoutEmptyViewScreenBinding) bindings[4]
            );
        // Clears the layout tag on each plain container as it is taken from its slot.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Makes this binding the container of each included binding, so their rebind requests go
        // through it.
        setContainedBinding(this.ltSelectionView);
        setContainedBinding(this.vEmptyLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, named null in the mapping, meaning a full rebind. Flags 0 and 1
                // are left for the children's own change reports.
                mDirtyFlags = 0x4L;
        }
        // Invalidates both children as well, so a full rebind reaches the included views too.
        ltSelectionView.invalidateAll();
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
        // This binding reports pending work when its own flags are nonzero or when either child
        // still has pending bindings.
        if (ltSelectionView.hasPendingBindings()) {
            return true;
        }
        if (vEmptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared here, so nothing is stored and true is returned for every
            // id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to both included bindings, which do not get it from this
        // call otherwise.
        super.setLifecycleOwner(lifecycleOwner);
        ltSelectionView.setLifecycleOwner(lifecycleOwner);
        vEmptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the selection bar and 1 is the empty view. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLtSelectionView((com.dalnelin.chatmessenger.ui.databinding.NeeoContactDetailSelectionViewBinding) object, fieldId);
            case 1 :
                return onChangeVEmptyLayout((com.zenvinex.neeopost.databinding.LayoutEmptyViewScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLtSelectionView(com.dalnelin.chatmessenger.ui.databinding.NeeoContactDetailSelectionViewBinding LtSelectionView, int fieldId) {
        // Only a field id of 0 from the selection bar sets a flag. Any other field id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 without clearing others. For example, after invalidateAll the
                    // flags are 0x4, and this change makes them 0x5.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVEmptyLayout(com.zenvinex.neeopost.databinding.LayoutEmptyViewScreenBinding VEmptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x2 for the empty view. With 0x4 already set the flags become 0x6,
                    // and with 0x5 they become 0x7.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset under the lock before the children run, so a change reported
            // during their rebind sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of each included layout now, the selection bar first and then
        // the empty view, instead of waiting for their own scheduled rebinds.
        executeBindingsOn(ltSelectionView);
        executeBindingsOn(vEmptyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LtSelectionView
        flag 1 (0x2L): VEmptyLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
