/*
 * Finds every view of neeo_video_msg_layout once, at construction, and hands each one, cast to its
 * declared type, to the parent constructor. There are no variables or observed fields, so a
 * binding pass only clears a dirty flag. mapBindings walks the root view and fills an array of 33
 * slots: most slots come from the id table, and the remaining slots come from layout tags. The
 * dirty flag is shared by invalidateAll, hasPendingBindings and executeBindings, always under a
 * lock on the instance.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public class NeeoVideoMsgLayoutBindingImpl extends NeeoVideoMsgLayoutBinding  {

    /**
     * sIncludes is null, so mapBindings treats no child as an included binding layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, and slots 1 and
        // 2 are not listed, so mapBindings finds those two views by their tags instead, and the
        // constructor later clears those tags. For example, the view with id outgoing_video_player
        // lands in bindings[11] and becomes outgoingVideoPlayer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_banner, 3);
        sViewsWithIds.put(R.id.outgoing_timer, 4);
        sViewsWithIds.put(R.id.incoming_timer, 5);
        sViewsWithIds.put(R.id.main_layout, 6);
        sViewsWithIds.put(R.id.me_restoring, 7);
        sViewsWithIds.put(R.id.me_bg, 8);
        sViewsWithIds.put(R.id.dicussion_guideline, 9);
        sViewsWithIds.put(R.id.outgoing_video_container, 10);
        sViewsWithIds.put(R.id.outgoing_video_player, 11);
        sViewsWithIds.put(R.id.outgoing_image, 12);
        sViewsWithIds.put(R.id.vid_duration, 13);
        sViewsWithIds.put(R.id.cancel_button, 14);
        sViewsWithIds.put(R.id.restore, 15);
        sViewsWithIds.put(R.id.pending_progress, 16);
        sViewsWithIds.put(R.id.image_upload_progress_percentage, 17);
        sViewsWithIds.put(R.id.me_caption_text, 18);
        sViewsWithIds.put(R.id.comment_guideline_top, 19);
        sViewsWithIds.put(R.id.frnd_name_text, 20);
        sViewsWithIds.put(R.id.frnd_restoring, 21);
        sViewsWithIds.put(R.id.frnd_bg, 22);
        sViewsWithIds.put(R.id.frnd_dicussion_guideline, 23);
        sViewsWithIds.put(R.id.incoming_video_container, 24);
        sViewsWithIds.put(R.id.incoming_video_player, 25);
        sViewsWithIds.put(R.id.incoming_image, 26);
        sViewsWithIds.put(R.id.frnd_vid_duration, 27);
        sViewsWithIds.put(R.id.frnd_cancel_button, 28);
        sViewsWithIds.put(R.id.frnd_pending_progress, 29);
        sViewsWithIds.put(R.id.frnd_image_upload_percentage, 30);
        sViewsWithIds.put(R.id.frnd_caption_text, 31);
        sViewsWithIds.put(R.id.in_comment_guideline_top, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 33 is one more than the highest index in the table, 32, so the root and every listed id fit
     * in the array.
     */
    public NeeoVideoMsgLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type of the matching parent parameter; if the layout's view has a
     * different class, the cast throws ClassCastException during construction. Slot 2 becomes
     * incomingLayout and slot 1 becomes outgoingLayout.
     */
    private NeeoVideoMsgLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[23]
            , (com.dalnelin.chatmessenger.ui.customViews.CircularProgressBar) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (com.dalnelin.chatmessenger.ui.customViews.CircularProgressBar) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (com.dalnelin.chatmessenger.ui.customViews.CircularProgressBar) bindings[17]
            , (android.view.View) bindings[32]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[25]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[11]
            , (com.dalnelin.chatmessenger.ui.customViews.CircularProgressBar) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the layout tags that mapBindings used to find these tagged views (slots 0, 1 and
        // 2), so those tags no longer carry binding markers.
        this.incomingLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.outgoingLayout.setTag(null);
        // Stores this binding on the root view, so that DataBindingUtil.getBinding can later
        // return it from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind; with nothing to bind, that pass only
        // resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 here replaces the all-ones starting value before any check
                // reads it, because the constructor calls this method.
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the lock, so the lock is held only while the flag is written.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true until executeBindings has run after the last invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id and ignores the value; there is no variable field to store it
        // in.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never schedules a rebind; no observed fields exist,
        // which matches the 0 passed as _localFieldCount.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag and sets no view property, so all view content comes from the
            // layout XML and from code that uses the public fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
