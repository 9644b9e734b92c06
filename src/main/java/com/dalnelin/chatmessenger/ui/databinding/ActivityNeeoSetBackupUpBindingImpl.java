/*
 * Links the backup setup screen's layout to typed view fields through a fixed table from view ids
 * to slots. The public constructor has the views collected into a 13-slot array, passes them to
 * the superclass, and marks the binding dirty. The layout has no variables and no observed fields.
 * So a binding pass only clears the dirty flag, which is the state shared by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public class ActivityNeeoSetBackupUpBindingImpl extends ActivityNeeoSetBackupUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Starts at -1 so every bit reads as pending until the constructor's invalidateAll sets it to
     * 0x1.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Each id maps to its index in the bindings array, running from 1 to 12. Index 0 holds the
        // root NestedScrollView, which is why mapBindings is asked for 13 slots; adding an id here
        // means raising that count too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.setup_backup_top_view, 2);
        sViewsWithIds.put(R.id.backUpFrequency, 3);
        sViewsWithIds.put(R.id.never, 4);
        sViewsWithIds.put(R.id.daily, 5);
        sViewsWithIds.put(R.id.weekly, 6);
        sViewsWithIds.put(R.id.monthly, 7);
        sViewsWithIds.put(R.id.setup_backup_bottom_view, 8);
        sViewsWithIds.put(R.id.mediaSize, 9);
        sViewsWithIds.put(R.id.isVideoDownloaded, 10);
        sViewsWithIds.put(R.id.backupEmailAdd, 11);
        sViewsWithIds.put(R.id.backUpEmail, 12);
    }

    public ActivityNeeoSetBackupUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and puts each view listed in sViewsWithIds
        // into its slot, giving the Object[] that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityNeeoSetBackupUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. The casts follow the superclass parameter order,
        // not the slot order: for example backUpEmail sits in slot 12 but is passed first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RadioButton) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.RadioButton) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared and setRootTag then stores this binding on root, so a later
        // bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings read and clear
        // under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and value, stores nothing, and reports true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views; resetting to 0 makes hasPendingBindings return
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
