/*
 * Links the video-edit layout's views to a player and a URL. Its constructor maps eleven view
 * slots into the superclass fields and marks everything dirty. The setters, whether called
 * directly or through setVariable with ids 62 and 53, store a value, set one dirty bit, notify
 * listeners and request a rebind. executeBindings clears the bits under a lock and hands the
 * player view, the play/pause icon and both current values to a single adapter call.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.dalnelin.chatmessenger.ui.R;

public class ActivityNeeoSocialVideoEditBindingImpl extends ActivityNeeoSocialVideoEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1, the root and the player view, have no entry; they are found by their
        // binding tags.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.btn_next, 3);
        sViewsWithIds.put(R.id.trimer, 4);
        sViewsWithIds.put(R.id.rotate_video, 5);
        sViewsWithIds.put(R.id.speed_tabs, 6);
        sViewsWithIds.put(R.id.slowmo_video, 7);
        sViewsWithIds.put(R.id.playpauseiV, 8);
        sViewsWithIds.put(R.id.tvStartTime, 9);
        sViewsWithIds.put(R.id.tvEndTime, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNeeoSocialVideoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one more than the highest slot, 10, used for the end-time text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityNeeoSocialVideoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (com.dalnelin.dashboard.social.videoedit.CustomCheckBox) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.dalnelin.customkotlin.videotrimmer.VideoTrimmerView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tag-found views, the root and the player view, have their tags cleared.
        this.playerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit, kept separate from the two variable bits 0x1 and 0x2.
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
        // Ids 62 (player) and 53 (URL) are the only variables accepted; anything else returns
        // false with no change.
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
        this.mPlayer = Player;
        synchronized(this) {
            // Bit 0x1 records a player change for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind runs, so they can read the new value through
        // getPlayer.
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setMUrl(@Nullable String MUrl) {
        this.mMUrl = MUrl;
        synchronized(this) {
            // Bit 0x2 records a URL change; it is OR-ed in, so a pending player bit survives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a setter call made during this pass sets
            // a fresh bit that triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.google.android.exoplayer2.SimpleExoPlayer player = mPlayer;
        java.lang.String mUrl = mMUrl;

        // The mask 0x7 joins all three bits, so a change to either variable repeats the single
        // adapter call with both current values. For example, after only setMUrl the flags are
        // 0x2, 0x2 & 0x7 is non-zero, and the adapter receives the unchanged player together with
        // the new URL.
        if ((dirtyFlags & 0x7L) != 0) {
            com.dalnelin.dashboard.social.NeeoSocialBindingAdaptor.setPlayer(this.playerView, this.playpauseiV, player, mUrl);
        }
    }
    /**
     * Overwritten with 0x4 by the constructor's invalidateAll before any pass reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): player
        flag 1 (0x2L): mUrl
        flag 2 (0x4L): null
    flag mapping end*/
}
