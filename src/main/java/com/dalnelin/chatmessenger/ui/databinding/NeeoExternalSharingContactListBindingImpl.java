/*
 * Binds one contact-list row layout whose views are all located by id and carry no data
 * expressions, so the binding only holds view references. The constructor walks the inflated tree
 * once through mapBindings and hands the views it finds to the parent class, then marks itself
 * dirty. executeBindings later just clears that flag, because there is nothing to push into the
 * views.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

@SuppressWarnings("unchecked")
public class NeeoExternalSharingContactListBindingImpl extends NeeoExternalSharingContactListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to a slot in the array that mapBindings fills. Slot 0 is reserved for the
        // root, which is why the array passed below has seven slots for ids numbered 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.underlineView, 1);
        sViewsWithIds.put(R.id.parentView, 2);
        sViewsWithIds.put(R.id.alphaCharacter, 3);
        sViewsWithIds.put(R.id.detailView, 4);
        sViewsWithIds.put(R.id.contactPhoto, 5);
        sViewsWithIds.put(R.id.neeo_contact_name, 6);
    }

    private long mDirtyFlags = -1L;

    public NeeoExternalSharingContactListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NeeoExternalSharingContactListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: slot 3 goes
        // first, and the root in slot 0 is passed sixth.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[3]
                , (com.zenvinex.neeopost.ui.customViews.SquircleImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.view.View) bindings[1]
        );
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag. Setting it and requesting a rebind schedules a pass of
            // executeBindings, which does nothing beyond clearing it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
