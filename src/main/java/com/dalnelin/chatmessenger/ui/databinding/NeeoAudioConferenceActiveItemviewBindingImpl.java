/*
 * Turns an inflated neeo_audio_conference_active_itemview tree into a binding object. mapBindings
 * gathers the root ConstraintLayout, the ripple view and the photo into a three-slot array. The
 * constructor passes the two children up by index, keeps the root privately and registers itself
 * on the root. With no layout variables, the dirty flag only tracks whether executeBindings is
 * still due, and executeBindings only resets it.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.dashboard.customviews.RippleBackground;
import com.zenvinex.neeopost.ui.customViews.SquircleImageView;

public class NeeoAudioConferenceActiveItemviewBindingImpl
extends NeeoAudioConferenceActiveItemviewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // ripple_bg gets slot 1 and contactPhoto slot 2. Slot 0 is the root, so the array built
        // below has length 3.
        sparseIntArray.put(R.id.ripple_bg, 1);
        sViewsWithIds.put(R.id.contactPhoto, 2);
    }

    public NeeoAudioConferenceActiveItemviewBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, NeeoAudioConferenceActiveItemviewBindingImpl.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private NeeoAudioConferenceActiveItemviewBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // bindings[2] goes first because the parent constructor takes the photo before the ripple.
        super(dataBindingComponent, root, 0, (SquircleImageView)bindings[2], (RippleBackground)bindings[1]);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        // Removing the inflater's tag and then calling setRootTag lets a later binding lookup on
        // root return this object.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the same lock as executeBindings, so the two cannot interleave.
            // requestRebind is called only after the lock is released.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Always false: with localFieldCount 0, no observable field is registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
