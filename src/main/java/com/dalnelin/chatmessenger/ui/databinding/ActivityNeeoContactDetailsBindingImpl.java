/*
 * Binds the contact-details screen layout, which holds three included layouts: two instances of
 * the contact header and one sub-detail section. A static table of views and includes tells
 * mapBindings how to fill a 17-slot array from the root view, and the private constructor casts
 * those slots into the superclass fields. The three includes are registered as children. Their
 * change reports are folded into a four-bit dirty mask through onFieldChange. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to all three children, so
 * the includes refresh together with this binding, which declares no variables of its own.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityNeeoContactDetailsBindingImpl extends ActivityNeeoContactDetailsBinding {

    /**
     * For each of the parent slots 0, 1 and 2, this records the layout included inside that view
     * and the array slot its binding takes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the total slot count, 0 through 16, and must match the count passed to mapBindings
        // in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The root view in slot 0 includes one header, whose binding lands in slot 4 and becomes
        // floatContactHeader.
        sIncludes.setIncludes(0, 
            new String[] {"contactdetailheaderview"},
            new int[] {4},
            new int[] {com.dalnelin.chatmessenger.ui.R.layout.contactdetailheaderview});
        // Slot 1, the toolbar, includes the same header layout a second time into slot 3, which
        // becomes toolbarContactHeader. Each include gets its own binding object.
        sIncludes.setIncludes(1, 
            new String[] {"contactdetailheaderview"},
            new int[] {3},
            new int[] {com.dalnelin.chatmessenger.ui.R.layout.contactdetailheaderview});
        // The ConstraintLayout in slot 2 includes the sub-detail layout, whose binding lands in
        // slot 5 and becomes subDetail.
        sIncludes.setIncludes(2, 
            new String[] {"neeo_contact_sub_detail"},
            new int[] {5},
            new int[] {com.dalnelin.chatmessenger.ui.R.layout.neeo_contact_sub_detail});
        // Views located by id take fixed slots 6 through 16. The private constructor reads them
        // back by the same indices, so a number changed here must also change at the matching
        // cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.app_bar_layout, 6);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.collapsing_toolbar, 7);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.contactPhoto, 8);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.backBtn, 9);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.infoTv, 10);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.contactNumber, 11);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.emailTv, 12);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.divider, 13);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.followBtn, 14);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.descriptionTv, 15);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.description, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public ActivityNeeoContactDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled slot array, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityNeeoContactDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local fields, one for each include. Those fields arrive in
        // onFieldChange as ids 0 to 2.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.dalnelin.chatmessenger.ui.databinding.ContactdetailheaderviewBinding) bindings[4]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (com.dalnelin.chatmessenger.ui.databinding.NeeoContactSubDetailBinding) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.dalnelin.chatmessenger.ui.databinding.ContactdetailheaderviewBinding) bindings[3]
            );
        // Registers each included binding as a child of this one, here and for subDetail and
        // toolbarContactHeader below.
        setContainedBinding(this.floatContactHeader);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that was used only to find this view during mapBindings, now that the
        // reference is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.subDetail);
        this.toolbar.setTag(null);
        setContainedBinding(this.toolbarContactHeader);
        // Stores this binding on the root view's tag, so the root can be matched back to it later.
        setRootTag(root);
        // Marks the binding dirty so that the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3, which is tied to no include. The children are invalidated
                // directly below instead of through their own flag bits 0 to 2.
                mDirtyFlags = 0x8L;
        }
        toolbarContactHeader.invalidateAll();
        floatContactHeader.invalidateAll();
        subDetail.invalidateAll();
        // Schedules executeBindings, which clears the mask and then runs each child's pending
        // work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own mask first and then each child. It returns true as soon as
            // any of them has work.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so every id is ignored but still reported as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is handed on to every include, so all of them follow the same lifecycle as the
        // parent.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarContactHeader.setLifecycleOwner(lifecycleOwner);
        floatContactHeader.setLifecycleOwner(lifecycleOwner);
        subDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map as 0 to subDetail, 1 to toolbarContactHeader and 2 to
        // floatContactHeader. Any other id returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeSubDetail((com.dalnelin.chatmessenger.ui.databinding.NeeoContactSubDetailBinding) object, fieldId);
            case 1 :
                return onChangeToolbarContactHeader((com.dalnelin.chatmessenger.ui.databinding.ContactdetailheaderviewBinding) object, fieldId);
            case 2 :
                return onChangeFloatContactHeader((com.dalnelin.chatmessenger.ui.databinding.ContactdetailheaderviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubDetail(com.dalnelin.chatmessenger.ui.databinding.NeeoContactSubDetailBinding subDetail, int fieldId) {
        // Only fieldId 0, a change to the included binding as a whole, is tracked. It sets bit 0x1
        // and returns true so that a rebind follows.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeToolbarContactHeader(com.dalnelin.chatmessenger.ui.databinding.ContactdetailheaderviewBinding toolbarContactHeader, int fieldId) {
        // Same rule as above for the toolbar header, using bit 0x2.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeFloatContactHeader(com.dalnelin.chatmessenger.ui.databinding.ContactdetailheaderviewBinding floatContactHeader, int fieldId) {
        // Same rule again for the floating header, using bit 0x4.
        switch (fieldId) {
            case 0 :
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
            // The mask is cleared before the children run. A change reported while they execute
            // then sets a fresh bit and is not wiped out afterwards.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so a pass consists only of running each
        // child's pending bindings, in this order.
        executeBindingsOn(toolbarContactHeader);
        executeBindingsOn(floatContactHeader);
        executeBindingsOn(subDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subDetail
        flag 1 (0x2L): toolbarContactHeader
        flag 2 (0x4L): floatContactHeader
        flag 3 (0x8L): null
    flag mapping end*/
}
