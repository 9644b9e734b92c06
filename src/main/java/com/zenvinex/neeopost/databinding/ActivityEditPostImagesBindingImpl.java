/*
 * Concrete binding for activity_edit_post_images that has no layout variables or expressions. A
 * static table gives each named view a slot; mapBindings fills an array of those slots from the
 * inflated tree, and the private constructor casts each slot into the parent's final fields. The
 * dirty-flag methods keep the ViewDataBinding contract: invalidation sets one bit, executeBindings
 * clears it, and no view property is ever written.
 */
package com.zenvinex.neeopost.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvinex.neeopost.R;

public class ActivityEditPostImagesBindingImpl extends ActivityEditPostImagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nothing is included from other layouts, so mapBindings gets null here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to an index in the bindings array. Index 0 is kept for the root
        // RelativeLayout, so the size 8 passed to mapBindings covers indexes 0 through 7.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cropperLayout, 2);
        sViewsWithIds.put(R.id.frameVideoView, 3);
        sViewsWithIds.put(R.id.cropperView, 4);
        sViewsWithIds.put(R.id.cropIcon, 5);
        sViewsWithIds.put(R.id.retainPostitionIv, 6);
        sViewsWithIds.put(R.id.imagesRecyclerView, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityEditPostImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an Object[8] laid out by sViewsWithIds, which the
        // private constructor then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEditPostImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (com.zenvinex.neeopost.cropper.CropperView) bindings[4]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Index 0 holds the root view itself. setRootTag then stores this binding on the root, so
        // later binding lookups on that view can find it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets the dirty bit and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately. The
                // field starts with all bits set, and this call narrows it to 0x1, always under
                // synchronized(this).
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId even though nothing is stored, because this layout
        // declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
