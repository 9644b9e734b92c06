/*
 * Keeps the two variables as bits in a dirty-flag word and pushes only the changed ones to the
 * image view on the next binding pass. Setters set their bit and request a rebind. executeBindings
 * takes and clears the flags under the lock, then calls the filter adapter, the selection adapter,
 * or both. invalidateAll sets a third bit that forces both calls.
 */
package com.dalnelin.customui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnelin.customui.BR;

/**
 * Binds one filter thumbnail: the filter's bitmap goes into the image, and the selection pads it
 * to frame the chosen filter.
 */
public class AdaptorFilterItemBindingImpl extends AdaptorFilterItemBinding  {

    /**
     * Both tables are null: there are no included layouts and no views with ids, so mapBindings
     * finds both views through their binding tags alone.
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

    public AdaptorFilterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: slot 0 is the root frame and slot 1 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdaptorFilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first binding pass applies both variables even if
        // neither setter was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full-refresh bit already covers any pending
                // single-variable bits.
                mDirtyFlags = 0x4L;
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
        if (BR.filter == variableId) {
            setFilter((com.dalnelin.customui.imageprocessing.utils.ThumbnailItem) variable);
        }
        else if (BR.selection == variableId) {
            // safeUnbox turns a null Boolean into false instead of throwing.
            setSelection(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) variable));
        }
        else {
            // false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable com.dalnelin.customui.imageprocessing.utils.ThumbnailItem Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            // Takes the same lock that executeBindings uses to read and clear the flags in one
            // step.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of the bindable property before the binding pass is scheduled.
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }
    @Override
    public void setSelection(boolean Selection) {
        this.mSelection = Selection;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Copies and clears the flags as one step. A setter that runs during this pass then sets a
        // fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnelin.customui.imageprocessing.utils.ThumbnailItem filter = mFilter;
        boolean selection = mSelection;

        // 0x5 is the filter bit 0x1 plus the full-refresh bit 0x4. Example: after only
        // setSelection the flags are 0x2, and 0x2 & 0x5 = 0, so the bitmap is not set again.
        if ((dirtyFlags & 0x5L) != 0) {
            com.dalnelin.customui.editing.DrawingBindingAdaptor.setFilter(this.mboundView1, filter);
        }
        // 0x6 is the selection bit 0x2 plus full refresh 0x4. After only setFilter the flags are
        // 0x1, and 0x1 & 0x6 = 0, so the selection call is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            com.dalnelin.customui.editing.DrawingBindingAdaptor.setfilterSelection(this.mboundView1, selection);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filter
        flag 1 (0x2L): selection
        flag 2 (0x4L): null
    flag mapping end*/
}
