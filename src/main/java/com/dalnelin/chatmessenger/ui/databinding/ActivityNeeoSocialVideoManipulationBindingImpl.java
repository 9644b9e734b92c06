/*
 * Maps the views of the video-manipulation layout into the superclass fields, but binds no data to
 * them. The setters and setVariable accept a player and a URL, yet only store them in fields; they
 * set no dirty bit, send no notification and request no rebind. executeBindings, which runs after
 * the constructor's invalidateAll, does nothing but reset the flags, so callers must read the
 * values with getPlayer and getMUrl and apply them to views themselves.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.dalnelin.chatmessenger.ui.R;

public class ActivityNeeoSocialVideoManipulationBindingImpl extends ActivityNeeoSocialVideoManipulationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0, the ConstraintLayout root, has no entry and is found by its binding tag.
        sViewsWithIds.put(R.id.playerView, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.btn_next, 3);
        sViewsWithIds.put(R.id.playpauseiV, 4);
        sViewsWithIds.put(R.id.llFilter, 5);
        sViewsWithIds.put(R.id.btnTrimmer, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }

    public ActivityNeeoSocialVideoManipulationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNeeoSocialVideoManipulationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            , (ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Here this.root is the ConstraintLayout field, while the unqualified root on the next
        // line is the View parameter.
        this.root.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4 and schedules a pass; that pass only clears them, so
        // hasPendingBindings returns false afterwards.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids 62 and 53 are still accepted, so setVariable returns true even though nothing is
        // shown.
        if (62 == variableId) {
            setPlayer((com.google.android.exoplayer2.SimpleExoPlayer) variable);
        }
        else if (53 == variableId) {
            setMUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayer(@Nullable SimpleExoPlayer Player) {
        // Stored only, so changing the player afterwards leaves every view unchanged.
        this.mPlayer = Player;
    }
    @Override
    public void setMUrl(@Nullable String MUrl) {
        // Stored only, like the player; getMUrl returns this value.
        this.mMUrl = MUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No variables are bound to views in this layout; only clear the pending flags.
        synchronized(this) {
            // Zeroing the flags is all a pass does here.
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced by 0x4 in the constructor and cleared again by the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
