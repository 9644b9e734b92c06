/*
 * Fills the view fields of the image-select layout and meets the ViewDataBinding contract for a
 * layout that binds no data. mapBindings collects 11 views into slots using the id table below.
 * The constructor casts each slot to its field, keeps the root ConstraintLayout privately, and
 * then marks the single refresh bit through invalidateAll. With no variables or observed fields,
 * each rebind only clears that bit, so hasPendingBindings turns false after the first pass.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnelin.chatmessenger.ui.R;

public class NeeoFragmentImageSelectBindingImpl extends NeeoFragmentImageSelectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers line up with the casts in the private constructor. Slot 0 is the root,
        // which is reached without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_select_appbar, 1);
        sViewsWithIds.put(R.id.image_select_toolbar, 2);
        sViewsWithIds.put(R.id.media_select_spinner, 3);
        sViewsWithIds.put(R.id.image_select_recyclerview, 4);
        sViewsWithIds.put(R.id.guideLineLeft, 5);
        sViewsWithIds.put(R.id.media_btn_dismiss, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.media_btn_select, 8);
        sViewsWithIds.put(R.id.guideLineRight, 9);
        sViewsWithIds.put(R.id.mediaActionButtons, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NeeoFragmentImageSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NeeoFragmentImageSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // The root is kept only in this private field, not in a public one, and its lookup tag is
        // cleared like that of any bound view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Setting it makes hasPendingBindings return true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the method reports true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (the constructor passes a count of 0), so no field change
        // can mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // Only takes and clears the flags under the lock; no view is updated here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
