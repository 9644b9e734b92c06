/*
 * Builds the full screen post binding from a 7-slot array. Six view ids map to slots 1 to 6, and
 * slot 0 holds the root. Here the root is exposed directly as the uiContainer field rather than
 * kept in a private root field. The remaining overrides keep only a dirty flag, since the layout
 * has no variables or observed fields.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public class ActivityNeeoFullScreenPostBindingImpl extends ActivityNeeoFullScreenPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Example: R.id.back_arrow maps to 3, and the private constructor passes bindings[3] as
        // backArrow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.sliding_tabs, 2);
        sViewsWithIds.put(R.id.back_arrow, 3);
        sViewsWithIds.put(R.id.tvNotificationCount, 4);
        sViewsWithIds.put(R.id.notification, 5);
        sViewsWithIds.put(R.id.live, 6);
    }

    public ActivityNeeoFullScreenPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in slot 0 plus ids 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNeeoFullScreenPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so uiContainer and getRoot() refer to the same ConstraintLayout.
        super(bindingComponent, root, 0
            , (com.zenvinex.neeopost.ui.customViews.SquircleImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.dalnelin.dashboard.customviews.CustomViewPager) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root tag is cleared through uiContainer because that field is the root here.
        this.uiContainer.setTag(null);
        setRootTag(root);
        // Leaves one pending rebind, which executeBindings later clears.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag only. No view is updated, and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
