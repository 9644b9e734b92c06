/*
 * Builds the setting-row binding from an inflated neeo_app_setting_itemview tree. One mapBindings
 * pass collects the root and four identified children into an array, the constructor hands them to
 * the parent fields by index, and the root is then re-tagged with this binding. There are no bound
 * variables, so the dirty flag only records whether a rebind is pending. executeBindings clears it
 * and changes no view.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public class NeeoAppSettingItemviewBindingImpl
extends NeeoAppSettingItemviewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 means pending until the constructor runs invalidateAll, which sets it to 1.
     * executeBindings then sets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot numbers 1 to 4 follow the order of the puts. Slot 0 is the root, giving the array
        // of 5 requested below.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imageview, 1);
        sViewsWithIds.put(R.id.settingTitle, 2);
        sViewsWithIds.put(R.id.lineDivider, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    public NeeoAppSettingItemviewBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, NeeoAppSettingItemviewBindingImpl.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private NeeoAppSettingItemviewBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Order of casts: bindings[4] divider, [1] icon, [3] lineDivider, [0] root, [2] title,
        // matching the parent constructor's parameters.
        super(dataBindingComponent, root, 0, (View)bindings[4], (ImageView)bindings[1], (View)bindings[3], (ConstraintLayout)bindings[0], (TextView)bindings[2]);
        // There is no separate private root field here. The parent's rootView has its tag cleared
        // before setRootTag stores this binding on it.
        this.rootView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts as pending, so both -1 and 1 report true.
        synchronized (this) {
            long l = this.mDirtyFlags;
            if (l != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed (localFieldCount is 0), so no change can
        // call for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
