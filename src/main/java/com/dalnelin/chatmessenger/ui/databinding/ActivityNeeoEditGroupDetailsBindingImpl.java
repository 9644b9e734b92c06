/*
 * Concrete binding for the group-details layout. Its constructor has mapBindings collect the root
 * and sixteen views found by id into a seventeen-slot array. It then casts each slot to its field
 * type, tags the root with this binding and requests a first pass. With no variables or observed
 * fields, the other methods only track one dirty bit, which executeBindings clears.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public class ActivityNeeoEditGroupDetailsBindingImpl extends ActivityNeeoEditGroupDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, using slots 1 to 16; slot 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.backArrow, 3);
        sViewsWithIds.put(R.id.participantsTv, 4);
        sViewsWithIds.put(R.id.doneBtn, 5);
        sViewsWithIds.put(R.id.headerView, 6);
        sViewsWithIds.put(R.id.startGuidLine, 7);
        sViewsWithIds.put(R.id.endGuidLine, 8);
        sViewsWithIds.put(R.id.photoSelection, 9);
        sViewsWithIds.put(R.id.groupIcon, 10);
        sViewsWithIds.put(R.id.groupTitle, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.headerGuidLine, 13);
        sViewsWithIds.put(R.id.startGuidLineExit, 14);
        sViewsWithIds.put(R.id.endGuidLineExit, 15);
        sViewsWithIds.put(R.id.exitGroup, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNeeoEditGroupDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus the 16 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityNeeoEditGroupDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries are passed in the superclass's parameter order, not slot order. For example,
        // appBarLayout comes from slot 1, but backArrow, the second parameter, comes from slot 3.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.zenvinex.neeopost.ui.customViews.SquircleImageView) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Slot 0 is the root. A root of another class in the layout would throw a
        // ClassCastException here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit means a binding pass is still owed.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ignores the value and returns true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observables are registered, since the local field count is zero, so no change is ever
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Only clears the flags; no view holds a bound expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
