/*
 * Locates the media-preview views and fills the base class's fields, with no values to bind
 * afterwards. The constructor maps the root and six views that have ids into a seven-slot array
 * and casts each slot to its field type; the root ConstraintLayout in slot 0 is kept privately.
 * The single dirty bit marks only a pending pass, and executeBindings just clears it, so
 * hasPendingBindings turns false after the first run and stays false until invalidateAll is called
 * again, because onFieldChange never reports a change.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMediaPreviewBindingImpl extends ActivityMediaPreviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes; each id maps to the slot index that the private constructor reads back.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.neeo_media_preview_gl, 1);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.viewPager, 2);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.neeo_media_preview_toolbar, 3);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.neeo_media_preview_user_iv, 4);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.vMediaContainer, 5);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMediaPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMediaPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.zenvinex.neeopost.ui.customViews.SquircleImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag drops the marker that was used to find the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the bit makes hasPendingBindings true until the next pass clears it.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
