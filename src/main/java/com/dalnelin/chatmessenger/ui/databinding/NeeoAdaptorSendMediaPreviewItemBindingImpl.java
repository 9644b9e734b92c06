/*
 * Concrete binding for the send-media preview item: it locates the root ConstraintLayout and the
 * addmedia ImageView once, when it is constructed, and keeps a single dirty-bit word that is
 * guarded by the instance lock. setVariable routes the data variable to setData. onFieldChange
 * marks bit 0x1 when the MediaFile reports a full change. executeBindings only clears the flags,
 * so no view is written from the data.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public class NeeoAdaptorSendMediaPreviewItemBindingImpl extends NeeoAdaptorSendMediaPreviewItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the bindings array holds the addmedia view and slot 0 holds the layout root,
        // which is why mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.addmedia, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NeeoAdaptorSendMediaPreviewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 2-entry array using the slots given in
        // sViewsWithIds; the private constructor then casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NeeoAdaptorSendMediaPreviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: there is one observable slot, index 0, which
        // onFieldChange treats as the data object.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tag that mapBindings read from the root, leaving the tag free for
        // other use.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with only the 0x2 bit and schedules a rebind, so the
        // first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the id of the "data" variable
        if (14 == variableId) {
            setData((com.dalnelin.chatmessenger.models.MediaFile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.dalnelin.chatmessenger.models.MediaFile Data) {
        mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.dalnelin.chatmessenger.models.MediaFile) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.dalnelin.chatmessenger.models.MediaFile Data, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the word under the lock is the whole bind step here; afterwards
            // hasPendingBindings reports false until a flag is set again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before any bind
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
