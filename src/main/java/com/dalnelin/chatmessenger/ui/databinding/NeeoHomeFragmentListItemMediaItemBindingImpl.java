/*
 * Concrete binding for the media list item layout: the constructor finds the layout's views in one
 * pass, hands them to the parent and marks the binding dirty, and each executeBindings pass only
 * clears that dirty state. The five setters store their value without setting a dirty bit or
 * requesting a rebind, so no value set here is written to any view by this class. setVariable
 * routes numeric variable ids to those setters.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.database.entities.NPPostMedia;

public class NeeoHomeFragmentListItemMediaItemBindingImpl extends NeeoHomeFragmentListItemMediaItemBinding {

    /**
     * There are no included layouts, so sIncludes stays null; sViewsWithIds gives each view id its
     * slot in the array mapBindings fills, with slot 0 kept for the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toggleButton, 1);
        sViewsWithIds.put(R.id.videoView, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.progressbar, 4);
        sViewsWithIds.put(R.id.video_duration, 5);
        sViewsWithIds.put(R.id.fullscreen, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NeeoHomeFragmentListItemMediaItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids listed above, so for example R.id.fullscreen
        // lands in bindings[6].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NeeoHomeFragmentListItemMediaItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[4]
            , (android.widget.ToggleButton) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag lets the root view carry this
        // binding, so binding the same view again can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, so after construction mDirtyFlags is 0x20 rather than all
                // ones; requestRebind then schedules a pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; the lock keeps this read consistent with the
            // writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each branch casts the value to its variable's type, so a value of the wrong type throws
        // ClassCastException; an unmatched id leaves variableSet false so the caller can tell it
        // was not handled.
        if (45 == variableId) {
            setMImagePath((String) variable);
        }
        else if (55 == variableId) {
            setMVideoPath((String) variable);
        }
        else if (49 == variableId) {
            setMSimpleExoPlayer((SimpleExoPlayer) variable);
        }
        else if (33 == variableId) {
            setIsPLay((Boolean) variable);
        }
        else if (14 == variableId) {
            setData((NPPostMedia) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMImagePath(@Nullable String MImagePath) {
        // Stores the value only: no dirty bit is set and no rebind is requested, so this setter
        // updates no view.
        this.mMImagePath = MImagePath;
    }
    @Override
    public void setMVideoPath(@Nullable String MVideoPath) {
        this.mMVideoPath = MVideoPath;
    }
    @Override
    public void setMSimpleExoPlayer(@Nullable SimpleExoPlayer MSimpleExoPlayer) {
        this.mMSimpleExoPlayer = MSimpleExoPlayer;
    }
    @Override
    public void setIsPLay(@Nullable Boolean IsPLay) {
        this.mIsPLay = IsPLay;
    }
    @Override
    public void setData(@Nullable NPPostMedia Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing every flag is the whole binding pass; nothing is copied into the views.
            mDirtyFlags = 0;
        }
    }
}
