/*
 * Builds the single-image post item binding by walking the inflated root once. mapBindings fills a
 * 13-slot array using sViewsWithIds, with slot 0 as the root ConstraintLayout, and the private
 * constructor hands each slot to the parent in the parent's parameter order. Afterwards it clears
 * the root tag, tags the root with this binding and schedules a rebind. mDirtyFlags, guarded by
 * synchronized blocks, is the only state: invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings resets it, as there are no variables or observed fields.
 */
package com.zenvinex.neeopost.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvinex.neeopost.R;

public class NpUserSingleImagePostListItemBindingImpl extends NpUserSingleImagePostListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 name the child views; slot 0 is the root, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_profile, 1);
        sViewsWithIds.put(R.id.textView_name, 2);
        sViewsWithIds.put(R.id.imageView2, 3);
        sViewsWithIds.put(R.id.textView_location, 4);
        sViewsWithIds.put(R.id.imageView_share, 5);
        sViewsWithIds.put(R.id.textView_description, 6);
        sViewsWithIds.put(R.id.imageView_postImage, 7);
        sViewsWithIds.put(R.id.imageView_like, 8);
        sViewsWithIds.put(R.id.textView_likes, 9);
        sViewsWithIds.put(R.id.imageView_comment, 10);
        sViewsWithIds.put(R.id.textView_comments, 11);
        sViewsWithIds.put(R.id.textView_timeAgo, 12);
    }

    public NpUserSingleImagePostListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot in sViewsWithIds, so every slot including the root
        // fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NpUserSingleImagePostListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: the first argument, imageView2, is slot 3, and rootView is
        // slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.zenvinex.neeopost.ui.customViews.SquircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        this.rootView.setTag(null);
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

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since the constructor calls
            // invalidateAll.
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
        // Returns false because no local fields are observed; the count passed to the parent is 0.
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
