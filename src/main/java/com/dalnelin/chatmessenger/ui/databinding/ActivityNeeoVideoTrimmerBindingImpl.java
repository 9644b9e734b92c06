/*
 * Gives typed access to the video trimmer screen: a ConstraintLayout root with twelve mapped child
 * views, and four layout variables routed by numeric id in setVariable. setPlayer and setMUrl
 * store their value, raise their own dirty bit, notify listeners and request a rebind. setMStart
 * and setMEnd only store theirs. On each pass, executeBindings takes and clears the flags. If any
 * of the player, url or invalidate bits was set, it hands playerView, playpauseiV, the current
 * player and the current url to VideoEditorBindingAdaptor.setPlayer.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import com.dalnelin.chatmessenger.ui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ActivityNeeoVideoTrimmerBindingImpl extends ActivityNeeoVideoTrimmerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 12 and slot 0 is the root, which is why mapBindings is asked for 13
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.glTop, 1);
        sViewsWithIds.put(R.id.glBottom, 2);
        sViewsWithIds.put(R.id.glLeft, 3);
        sViewsWithIds.put(R.id.glRight, 4);
        sViewsWithIds.put(R.id.cancel, 5);
        sViewsWithIds.put(R.id.rotate, 6);
        sViewsWithIds.put(R.id.done, 7);
        sViewsWithIds.put(R.id.playerView, 8);
        sViewsWithIds.put(R.id.playpauseiV, 9);
        sViewsWithIds.put(R.id.tvStartTime, 10);
        sViewsWithIds.put(R.id.tvEndTime, 11);
        sViewsWithIds.put(R.id.trimer, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityNeeoVideoTrimmerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityNeeoVideoTrimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: cancel (slot 5) and done (slot 7) come first,
        // and glTop (slot 1) follows the other three guidelines; the casts check types only, so
        // two same-typed slots swapped here would go unnoticed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (com.dalnelin.customkotlin.videotrimmer.VideoTrimmerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the mapping's variable-free bit; because the executeBindings mask
                // includes it, the first pass calls the adaptor even if player and mUrl are still
                // null.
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
        // Each branch casts to its setter's type, so a value of another type throws
        // ClassCastException; an id that matches no branch returns false.
        if (51 == variableId) {
            setMStart((java.lang.Long) variable);
        }
        else if (43 == variableId) {
            setMEnd((java.lang.Long) variable);
        }
        else if (62 == variableId) {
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

    public void setMStart(@Nullable java.lang.Long MStart) {
        // Only the field is written; no dirty bit, notification or rebind follows.
        this.mMStart = MStart;
    }
    public void setMEnd(@Nullable java.lang.Long MEnd) {
        // Same as setMStart: stored without raising a flag.
        this.mMEnd = MEnd;
    }
    public void setPlayer(@Nullable com.google.android.exoplayer2.SimpleExoPlayer Player) {
        // The field is written before the flag, so a pass that sees 0x1 also sees this player.
        this.mPlayer = Player;
        synchronized(this) {
            // Bit 0x1 marks a pending player change; the id 62 passed to notifyPropertyChanged is
            // the one setVariable routes to this setter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setMUrl(@Nullable java.lang.String MUrl) {
        // The field is written before bit 0x2 is raised, so the next pass reads this url.
        this.mMUrl = MUrl;
        synchronized(this) {
            // Bit 0x2 marks a pending mUrl change, notified under id 53 to match setVariable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are cleared, so a setter that runs meanwhile raises a
        // new flag and its value is applied on the next pass.
        com.google.android.exoplayer2.SimpleExoPlayer player = mPlayer;
        java.lang.String mUrl = mMUrl;

        // 0x7 is player, mUrl and invalidate together; e.g. after only setMUrl, dirtyFlags is 0x2
        // and 0x2 & 0x7 = 0x2, so the adaptor runs with the new url and whatever player is
        // current, possibly null.
        if ((dirtyFlags & 0x7L) != 0) {
            // Attaches the player to the view and loads mUrl once both are set.
            com.dalnelin.dashboard.chats.videoeditor.VideoEditorBindingAdaptor.setPlayer(this.playerView, this.playpauseiV, player, mUrl);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): player
        flag 1 (0x2L): mUrl
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
