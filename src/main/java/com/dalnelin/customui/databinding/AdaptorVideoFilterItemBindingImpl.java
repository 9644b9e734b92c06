/*
 * Keeps the selection flag and a full-refresh marker as dirty bits. setSelection sets its bit and
 * requests a rebind. executeBindings reads and clears the bits under the lock and passes the
 * current selection to the border call on the round image.
 */
package com.dalnelin.customui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnelin.customui.BR;

/**
 * Binds one video filter preview: the selection turns the round image's border white, and
 * clears it otherwise. The adapter loads the image itself.
 */
public class AdaptorVideoFilterItemBindingImpl extends AdaptorVideoFilterItemBinding  {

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

    public AdaptorVideoFilterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: slot 0 is the root frame, and slot 1 is the round image, which the base class
        // stores as imageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdaptorVideoFilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag used to locate the image.
        this.imageView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass sets the border even though the selection is
        // still false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and it covers any pending selection bit.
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
        if (BR.selection == variableId) {
            // safeUnbox maps a null Boolean to false.
            setSelection(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelection(boolean Selection) {
        this.mSelection = Selection;
        synchronized(this) {
            // Same lock as executeBindings, so a change made during a pass is not cleared unseen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selection);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags together; a later setter sets a fresh bit and schedules its
        // own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selection = mSelection;

        // 0x3 is the selection bit 0x1 plus full refresh 0x2, so both true and false reach
        // changeBorderColor whenever either bit is set.
        if ((dirtyFlags & 0x3L) != 0) {
            com.dalnelin.customui.exofilters.VideoFilterAdapter.changeBorderColor(this.imageView, selection);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selection
        flag 1 (0x2L): null
    flag mapping end*/
}
