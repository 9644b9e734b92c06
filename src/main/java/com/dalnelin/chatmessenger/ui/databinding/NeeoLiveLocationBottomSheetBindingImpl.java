/*
 * Concrete binding for the live-location bottom sheet. A static table gives nine views with ids
 * slots 1 to 9, and mapBindings fills a ten-slot array with the root in slot 0. The private
 * constructor casts the slots into the parent's fields. The layout has no variables or observed
 * fields, so a binding pass does nothing beyond clearing the dirty flag.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnelin.chatmessenger.ui.R;

public class NeeoLiveLocationBottomSheetBindingImpl extends NeeoLiveLocationBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot here must match the cast in the constructor. For example, ivBack maps to slot
        // 1 and is read as an ImageView, so changing a slot without changing its cast would throw
        // ClassCastException at construction.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.liveShare, 2);
        sViewsWithIds.put(R.id.minutes15, 3);
        sViewsWithIds.put(R.id.hour, 4);
        sViewsWithIds.put(R.id.hour8, 5);
        sViewsWithIds.put(R.id.etLayout, 6);
        sViewsWithIds.put(R.id.chat_text_field, 7);
        sViewsWithIds.put(R.id.sendButton, 8);
        sViewsWithIds.put(R.id.viewBottom, 9);
    }

    public NeeoLiveLocationBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NeeoLiveLocationBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalnelin.chatmessenger.ui.customViews.CustomEditText) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Clears the layout marker tag left on the root after mapping. It then records this
        // binding on the root view and sets the dirty flag so that a first pass is scheduled.
        this.liveLocationBottomSheet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
     */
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
}
