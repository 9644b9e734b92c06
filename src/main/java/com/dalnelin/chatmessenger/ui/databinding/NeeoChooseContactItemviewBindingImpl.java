/*
 * Connects the ten views of a contact-choosing row to the fields of
 * NeeoChooseContactItemviewBinding. These include the alphabet header, the photo, the name, and
 * the call layout with its audio and video icons. A static id table gives each view its slot in
 * the eleven-slot array from mapBindings, with slot 0 for the root LinearLayout, and the private
 * constructor casts the slots in the order the superclass constructor declares its parameters. The
 * single mDirtyFlags word, synchronized on this, is the only state: invalidateAll raises it,
 * hasPendingBindings reads it, and executeBindings drops it to 0 without touching any view.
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
 * Binds neeo_choose_contact_itemview. The layout has no variables; the adapter fills the row.
 */
public class NeeoChooseContactItemviewBindingImpl extends NeeoChooseContactItemviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 10 must stay distinct and below the count given to mapBindings, or a view
        // is cast from the wrong slot.
        sViewsWithIds.put(R.id.parentView, 1);
        sViewsWithIds.put(R.id.alphaCharacter, 2);
        sViewsWithIds.put(R.id.rootView, 3);
        sViewsWithIds.put(R.id.contactPhoto, 4);
        sViewsWithIds.put(R.id.detailView, 5);
        sViewsWithIds.put(R.id.neeo_contact_name, 6);
        sViewsWithIds.put(R.id.layout_call, 7);
        sViewsWithIds.put(R.id.imageView_audio, 8);
        sViewsWithIds.put(R.id.imageView_video, 9);
        sViewsWithIds.put(R.id.underlineView, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NeeoChooseContactItemviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NeeoChooseContactItemviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 must hold a SquircleImageView, while slot 10 may be any View. A view of another
        // type in the layout makes the cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.zenvinex.neeopost.ui.customViews.SquircleImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 replaces any earlier value, including the all-ones start value.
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
