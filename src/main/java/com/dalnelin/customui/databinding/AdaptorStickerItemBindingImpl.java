/*
 * Tracks one variable and a full-refresh marker as dirty bits. setMResource sets its bit and
 * schedules a rebind, and executeBindings clears the bits under the lock and passes the resource
 * to the sticker adapter.
 */
package com.dalnelin.customui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnelin.customui.BR;

/**
 * Binds one sticker of the editor's grid: the drawable resource goes into the image.
 */
public class AdaptorStickerItemBindingImpl extends AdaptorStickerItemBinding  {

    /**
     * No included layouts and no views with ids, so both views are located through binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public AdaptorStickerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: 0 is the root frame and 1 is the sticker image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdaptorStickerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clears the tag that mapBindings used to find the view.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass calls the adapter even with a null resource.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; assigning it replaces any pending resource bit,
                // which it covers.
                mDirtyFlags = 0x2L;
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
        if (BR.mResource == variableId) {
            // The cast accepts null, and an object that is not an Integer throws
            // ClassCastException.
            setMResource((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMResource(@Nullable java.lang.Integer MResource) {
        this.mMResource = MResource;
        synchronized(this) {
            // Same lock as executeBindings, so the bit is not lost while a pass reads and clears
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mResource);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one step; a setter arriving during the pass sets a new
        // bit and schedules another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer mResource = mMResource;

        // 0x3 is the resource bit 0x1 plus full refresh 0x2. Any pending change, including one to
        // null, reaches the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            com.dalnelin.customui.editing.DrawingBindingAdaptor.setSticker(this.mboundView1, mResource);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mResource
        flag 1 (0x2L): null
    flag mapping end*/
}
