/*
 * Builds the nearby card binding from an inflated neeo_nearbymedialog tree. A static table maps
 * thirteen view ids to slots 1 to 13, and mapBindings fills a 14-slot array with the root
 * FrameLayout in slot 0. The private constructor casts each slot to its type and passes it up in
 * the parent's parameter order. With no variables or watched fields, the dirty flag only records
 * that a first pass is due, and executeBindings clears it.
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
 * Binds neeo_nearbymedialog. The layout has no variables; the dialog fills the card.
 */
public class NeeoNearbymedialogBindingImpl extends NeeoNearbymedialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes cast in the constructor below: R.id.closeBtn
        // maps to 13, and bindings[13] becomes closeBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ripple_bg, 1);
        sViewsWithIds.put(R.id.coverPhoto, 2);
        sViewsWithIds.put(R.id.frameVideoView, 3);
        sViewsWithIds.put(R.id.profilePic, 4);
        sViewsWithIds.put(R.id.usernameTv, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.postCount, 7);
        sViewsWithIds.put(R.id.followerCount, 8);
        sViewsWithIds.put(R.id.followingCount, 9);
        sViewsWithIds.put(R.id.followBtn, 10);
        sViewsWithIds.put(R.id.messageBtn, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
        sViewsWithIds.put(R.id.closeBtn, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public NeeoNearbymedialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 14 is the root plus the thirteen mapped ids; a new id in the layout needs its own
        // slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NeeoNearbymedialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go up in the parent's alphabetical order, so slot 13 (closeBtn) comes first and
        // slot 5 (usernameTv) last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[12]
            , (com.dalnelin.dashboard.customviews.RippleBackground) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There are no variables; nothing is stored and true is returned for any id.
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
