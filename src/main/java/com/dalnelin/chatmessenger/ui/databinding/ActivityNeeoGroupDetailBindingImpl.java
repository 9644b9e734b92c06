/*
 * Builds the group detail binding: it maps the inflated tree into nine slots, hands the typed
 * views to the abstract parent, and keeps the three included bindings in step with this one. A
 * 64-bit dirty mask, read and written under this object's lock, records pending work;
 * invalidateAll and the change callbacks set bits and executeBindings clears them. The layout
 * binds no expressions of its own, so a rebind only clears the mask and runs the included
 * bindings, and pending state counts this mask plus each included binding.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public class ActivityNeeoGroupDetailBindingImpl extends ActivityNeeoGroupDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots, 0 to 8: 0 the root, 1 the toolbar, 2 the constraint container, 3 to 5 the
        // included bindings, 6 to 8 plain views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The root in slot 0 holds a header include bound into slot 4, which the constructor
        // passes as floatContactHeader.
        sIncludes.setIncludes(0, 
            new String[] {"contactdetailheaderview"},
            new int[] {4},
            new int[] {R.layout.contactdetailheaderview});
        // The toolbar in slot 1 holds the second header include, slot 3, passed as
        // toolbarContactHeader.
        sIncludes.setIncludes(1, 
            new String[] {"contactdetailheaderview"},
            new int[] {3},
            new int[] {R.layout.contactdetailheaderview});
        // The container in slot 2 holds the sub-detail include, slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"neeo_contact_sub_detail"},
            new int[] {5},
            new int[] {R.layout.neeo_contact_sub_detail});
        // Views with an id but no expressions get slots 6 to 8 so they can still be exposed as
        // fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.groupIcon, 7);
        sViewsWithIds.put(R.id.backBtn, 8);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityNeeoGroupDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 9-entry array filled from the include and id
        // tables; the private constructor casts each entry to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNeeoGroupDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are the included bindings, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.dalnelin.chatmessenger.ui.databinding.ContactdetailheaderviewBinding) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.dalnelin.chatmessenger.ui.databinding.NeeoContactSubDetailBinding) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.dalnelin.chatmessenger.ui.databinding.ContactdetailheaderviewBinding) bindings[3]
            );
        this.dummyId.setTag(null);
        // Makes this binding the container of each included binding, so their rebind requests are
        // routed through this one.
        setContainedBinding(this.floatContactHeader);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.subDetail);
        this.toolbar.setTag(null);
        setContainedBinding(this.toolbarContactHeader);
        // Stores this binding on root so a later bind of the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it, so the all-ones start value and any
                // earlier bits give way to bit 3 alone.
                mDirtyFlags = 0x8L;
        }
        // Included bindings keep their own masks, so each is invalidated separately.
        toolbarContactHeader.invalidateAll();
        floatContactHeader.invalidateAll();
        subDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this mask first, then each included binding in turn; false means all four are
            // clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarContactHeader.hasPendingBindings()) {
            return true;
        }
        if (floatContactHeader.hasPendingBindings()) {
            return true;
        }
        if (subDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // The layout declares no variables, so every id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to each included binding so all of them observe with the same
        // lifecycle.
        toolbarContactHeader.setLifecycleOwner(lifecycleOwner);
        floatContactHeader.setLifecycleOwner(lifecycleOwner);
        subDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which included binding changed; any other id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeFloatContactHeader((com.dalnelin.chatmessenger.ui.databinding.ContactdetailheaderviewBinding) object, fieldId);
            case 1 :
                return onChangeSubDetail((com.dalnelin.chatmessenger.ui.databinding.NeeoContactSubDetailBinding) object, fieldId);
            case 2 :
                return onChangeToolbarContactHeader((com.dalnelin.chatmessenger.ui.databinding.ContactdetailheaderviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFloatContactHeader(com.dalnelin.chatmessenger.ui.databinding.ContactdetailheaderviewBinding FloatContactHeader, int fieldId) {
        // Only fieldId 0, the whole included binding, counts; other field ids return false and
        // leave the mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubDetail(com.dalnelin.chatmessenger.ui.databinding.NeeoContactSubDetailBinding SubDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarContactHeader(com.dalnelin.chatmessenger.ui.databinding.ContactdetailheaderviewBinding ToolbarContactHeader, int fieldId) {
        // Example: a change of the toolbar header gives mask |= 0x4 and returns true, which lets a
        // rebind follow.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared without being read because no expression here depends on which
            // bit was set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarContactHeader);
        executeBindingsOn(floatContactHeader);
        executeBindingsOn(subDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): floatContactHeader
        flag 1 (0x2L): subDetail
        flag 2 (0x4L): toolbarContactHeader
        flag 3 (0x8L): null
    flag mapping end*/
}
