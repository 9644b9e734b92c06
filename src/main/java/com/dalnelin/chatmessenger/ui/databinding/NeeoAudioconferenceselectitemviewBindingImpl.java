/*
 * Wraps an inflated neeo_audioconferenceselectitemview tree. mapBindings places the root
 * ConstraintLayout at slot 0, contactPhoto at 1 and contactName at 2. The constructor forwards the
 * two children to the parent fields and keeps the root, and setRootTag attaches this binding to
 * the root. Because the layout binds no variables, the only state is the dirty flag, which
 * invalidateAll raises and executeBindings lowers without changing any view.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.ui.customViews.SquircleImageView;

public class NeeoAudioconferenceselectitemviewBindingImpl
extends NeeoAudioconferenceselectitemviewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 reads as pending until the constructor's invalidateAll sets it to 1. executeBindings
     * brings it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.contactPhoto, 1);
        sViewsWithIds.put(R.id.contactName, 2);
    }

    public NeeoAudioconferenceselectitemviewBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Array length 3 is the root plus two mapped ids. sIncludes is null, so no included
        // layouts are mapped.
        this(dataBindingComponent, view, NeeoAudioconferenceselectitemviewBindingImpl.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private NeeoAudioconferenceselectitemviewBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Index order follows the parent's parameters: the TextView from slot 2, then the photo
        // from slot 1.
        super(dataBindingComponent, root, 0, (TextView)bindings[2], (SquircleImageView)bindings[1]);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // The last step, after all fields are set, so the requested rebind sees a fully built
        // object.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Scheduling happens outside the lock; the base class runs executeBindings later.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero means pending: this returns true after construction until executeBindings has
        // run.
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
        // No fields are observed, so changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
