/*
 * Connects the streaming_activity views and the included sticker binding, with no binding
 * expressions of its own. Invalidation, pending-binding checks, lifecycle owner changes and each
 * rebind pass are all forwarded to ltSticker. ltSticker is registered as local field 0, so its
 * changes set bit 0x1 here; bit 0x2 means full invalidation. executeBindings clears both bits and
 * only runs the child's pending bindings.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StreamingActivityBindingImpl extends StreamingActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root container at slot 0, the included sticker binding at slot 1 and
        // five id-only views at slots 2 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include sits directly inside the view at slot 0, and its binding is stored in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_streaming_sticker_item"},
            new int[] {1},
            new int[] {com.dalnelin.chatmessenger.ui.R.layout.layout_streaming_sticker_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.camera, 2);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.gl_horizon_lt_sticker_top, 3);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.gl_horizon_lt_sticker_bottom, 4);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.gl_vertical_lt_sticker_right, 5);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.gl_vertical_lt_sticker_left, 6);
    }

    public StreamingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StreamingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, used for the contained sticker binding.
        super(bindingComponent, root, 1
            , (com.otaliastudios.cameraview.CameraView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.dalnelin.chatmessenger.ui.databinding.LayoutStreamingStickerItemBinding) bindings[1]
            );
        this.cameraContainer.setTag(null);
        // Registers the child at local field 0 so that its change reports arrive through
        // onFieldChange case 0.
        setContainedBinding(this.ltSticker);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes a full rebind refresh the sticker's values, not
        // only this binding's flags.
        ltSticker.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so callers that wait on this binding
        // also wait for the sticker.
        if (ltSticker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the child's observers follow the same lifecycle owner as this binding.
        ltSticker.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLtSticker((com.dalnelin.chatmessenger.ui.databinding.LayoutStreamingStickerItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLtSticker(com.dalnelin.chatmessenger.ui.databinding.LayoutStreamingStickerItemBinding LtSticker, int fieldId) {
        // Only a whole-object change (field id 0) marks the child bit; any other id returns false.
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
            // No values depend on the flags, so they are simply cleared; the child then runs its
            // own pending updates, if it has any.
            mDirtyFlags = 0;
        }
        executeBindingsOn(ltSticker);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;


}
