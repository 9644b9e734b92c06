/*
 * Concrete binding for the external link item layout. It finds seven views once with mapBindings,
 * passes them to the parent constructor, and keeps one dirty flag that invalidateAll sets and
 * executeBindings clears. Nothing is bound to data, so a rebind changes no view; it only resets
 * the flag that hasPendingBindings reports.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NeeoExternalLinkItemviewBindingImpl extends NeeoExternalLinkItemviewBinding  {

    /**
     * Null because this layout includes no sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View id to array slot. Slot 0 is left for the root and ids occupy 1 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.underlineView, 1);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.parentView, 2);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.alphaCharacter, 3);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.detailView, 4);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.contactPhoto, 5);
        // Highest slot is 6, which is why the constructor asks mapBindings for 7 slots.
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.neeo_contact_name, 6);
    }

    public NeeoExternalLinkItemviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 7-element array (slots 0 to 6) by walking root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks slots into the parent's parameter order. For example, slot 0 becomes rootView and
     * slot 3 becomes alphaCharacter.
     */
    private NeeoExternalLinkItemviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.zenvinex.neeopost.ui.customViews.SquircleImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[1]
            );
        // The root is found in slot 0 rather than by id, so its tag is cleared once mapped.
        this.rootView.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Called last so the rebind request follows full construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single flag bit, replacing the all-ones starting value.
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
        // No variable is stored, and every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist (count 0), so nothing triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag and updates no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
