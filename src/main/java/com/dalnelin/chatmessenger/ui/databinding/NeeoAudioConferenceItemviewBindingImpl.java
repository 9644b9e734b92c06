/*
 * Builds the conference-contact row binding from an inflated neeo_audio_conference_itemview tree.
 * A single mapBindings call fills a six-slot array: the root at 0, then detailView, contactPhoto,
 * neeo_contact_name, selectIv and underlineView at 1 to 5. The constructor passes the five
 * children to the parent by index and keeps the root, which is then tagged with this binding. The
 * layout has no variables, so the dirty flag only says whether executeBindings is still due, and
 * that method only clears it.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.ui.customViews.SquircleImageView;

public class NeeoAudioConferenceItemviewBindingImpl
extends NeeoAudioConferenceItemviewBinding {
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
        // Slot numbers follow insertion order. Adding an id here means raising the array size
        // passed to mapBindings by one and extending the constructor's casts.
        sparseIntArray.put(R.id.detailView, 1);
        sViewsWithIds.put(R.id.contactPhoto, 2);
        sViewsWithIds.put(R.id.neeo_contact_name, 3);
        sViewsWithIds.put(R.id.selectIv, 4);
        sViewsWithIds.put(R.id.underlineView, 5);
    }

    public NeeoAudioConferenceItemviewBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 6 is the root plus five mapped ids; a smaller count would leave no slot 5 for
        // underlineView.
        this(dataBindingComponent, view, NeeoAudioConferenceItemviewBindingImpl.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private NeeoAudioConferenceItemviewBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // bindings[2] comes before bindings[1] because the parent takes the photo before the
        // detail container. Wrong indices fail the casts.
        super(dataBindingComponent, root, 0, (SquircleImageView)bindings[2], (RelativeLayout)bindings[1], (TextView)bindings[3], (ImageView)bindings[4], (View)bindings[5]);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        // Clearing the root's tag before setRootTag replaces the layout marker with this binding.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Called from the constructor, and by callers to force a pass. 1 is the only bit used,
            // since there are no variables.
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
            // Runs on the rebind requested by invalidateAll. With nothing to evaluate it only
            // marks the work as done, so hasPendingBindings turns false.
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every id while storing nothing.
        return true;
    }
}
