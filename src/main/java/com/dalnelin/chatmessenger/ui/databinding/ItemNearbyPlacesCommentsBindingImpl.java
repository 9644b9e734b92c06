/*
 * Concrete binding for item_nearby_places_comments. The constructor scans the tree into a
 * five-slot array, with the root LinearLayout at 0 and the four id-mapped views at 1 to 4. It
 * hands those four to the base class in that class's parameter order and schedules a first rebind.
 * No variables are declared, so rebinding only resets the dirty flag that hasPendingBindings
 * checks.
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
 * Binds item_nearby_places_comments. The adapter fills every view from the comment model.
 */
public class ItemNearbyPlacesCommentsBindingImpl extends ItemNearbyPlacesCommentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order here: profile at 1, name at 2, description at 3 and time at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivNearbyPlaceCommentProfile, 1);
        sViewsWithIds.put(R.id.tvNearbyPlaceCommentName, 2);
        sViewsWithIds.put(R.id.tvNearbyPlaceCommentDescription, 3);
        sViewsWithIds.put(R.id.tvNearbyPlaceCommentTime, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemNearbyPlacesCommentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNearbyPlacesCommentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 goes to the description parameter and index 2 to the name parameter. Both are
        // TextViews, so mixing up these indexes would swap the fields without any cast error.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so DataBindingUtil.getBinding on that view returns this
        // instance.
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
            // True from construction until the scheduled executeBindings sets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while storing nothing.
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
