/*
 * Concrete binding for the push-notification settings layout. A static table gives each of the 41
 * id'd views a slot from 1 to 41, and the constructor has mapBindings walk the inflated tree into
 * a 42-entry array in which slot 0 is the root. Each slot is then cast and handed to the parent
 * constructor in its parameter order. Afterwards the root's tag is cleared, the binding registers
 * itself on the root, and invalidateAll schedules a first pass. The class binds no variables or
 * expressions, so the rebind cycle only sets and clears mDirtyFlags while holding this object's
 * lock.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnelin.chatmessenger.ui.R;

public class FragmentNeeoPushNotificationSettingBindingImpl extends FragmentNeeoPushNotificationSettingBinding  {

    /**
     * Null tells mapBindings there are no included layouts, so no child binding is created.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are the array slots mapBindings stores each view in. Slots must
     * be unique and below 42, and the constructor's casts assume each slot holds the view type
     * listed there.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once when the class loads and shared by every instance.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.pauseAllNotification goes to slot 1, which the constructor reads back
        // as bindings[1] and casts to ConstraintLayout for the pauseAllNotification field.
        sViewsWithIds.put(R.id.pauseAllNotification, 1);
        sViewsWithIds.put(R.id.pauseAllTv, 2);
        sViewsWithIds.put(R.id.pauseAllToggle, 3);
        sViewsWithIds.put(R.id.incomingMuteCall, 4);
        sViewsWithIds.put(R.id.catagory, 5);
        sViewsWithIds.put(R.id.callMuteTv, 6);
        sViewsWithIds.put(R.id.incomingCallMuteToggle, 7);
        sViewsWithIds.put(R.id.callVibrateTv, 8);
        sViewsWithIds.put(R.id.callVibrateToggle, 9);
        sViewsWithIds.put(R.id.callRingtone, 10);
        sViewsWithIds.put(R.id.ringtoneName, 11);
        sViewsWithIds.put(R.id.directMessage, 12);
        sViewsWithIds.put(R.id.directMessageCat, 13);
        sViewsWithIds.put(R.id.directMessageMute, 14);
        sViewsWithIds.put(R.id.directMessageToggle, 15);
        sViewsWithIds.put(R.id.directMessageVibrate, 16);
        sViewsWithIds.put(R.id.directMessageVibrateToggle, 17);
        sViewsWithIds.put(R.id.directmessageRingtoneTv, 18);
        sViewsWithIds.put(R.id.directmessageRingtone, 19);
        sViewsWithIds.put(R.id.nearByMeConst, 20);
        sViewsWithIds.put(R.id.nearByMeCat, 21);
        sViewsWithIds.put(R.id.nearByMeChat, 22);
        sViewsWithIds.put(R.id.nearByMeChatToggle, 23);
        sViewsWithIds.put(R.id.nearbyMeAudio, 24);
        sViewsWithIds.put(R.id.nearByMeAudioToggle, 25);
        sViewsWithIds.put(R.id.nearByMeVideoCall, 26);
        sViewsWithIds.put(R.id.nearByMeVideoToggle, 27);
        sViewsWithIds.put(R.id.neeoSocial, 28);
        sViewsWithIds.put(R.id.socialCat, 29);
        sViewsWithIds.put(R.id.postLikes, 30);
        sViewsWithIds.put(R.id.postLikesToggle, 31);
        sViewsWithIds.put(R.id.commentLike, 32);
        sViewsWithIds.put(R.id.commentlikeToggle, 33);
        sViewsWithIds.put(R.id.postComment, 34);
        sViewsWithIds.put(R.id.postCommentToggle, 35);
        sViewsWithIds.put(R.id.newFollow, 36);
        sViewsWithIds.put(R.id.newFollowToggle, 37);
        sViewsWithIds.put(R.id.followRequest, 38);
        sViewsWithIds.put(R.id.followRequestToggle, 39);
        sViewsWithIds.put(R.id.followRequestAccept, 40);
        sViewsWithIds.put(R.id.followRequestAcceptToggle, 41);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 42 slots cover the 41 id'd views plus the root in slot 0.
     */
    public FragmentNeeoPushNotificationSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array filled by mapBindings; the casts below throw ClassCastException if a slot
     * holds a different view type.
     */
    private FragmentNeeoPushNotificationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because nothing is observed. The first argument, bindings[6], becomes
        // callMuteTv, matching the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.SwitchCompat) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (androidx.appcompat.widget.SwitchCompat) bindings[41]
            , (androidx.appcompat.widget.SwitchCompat) bindings[39]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.SwitchCompat) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.SwitchCompat) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[36]
            , (androidx.appcompat.widget.SwitchCompat) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[34]
            , (androidx.appcompat.widget.SwitchCompat) bindings[35]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.SwitchCompat) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            );
        // Slot 0 always holds the layout root, kept privately instead of as a public field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to identify the root, so View.getTag() on
        // the root returns null afterwards.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can find
        // it later.
        setRootTag(root);
        // Ensures executeBindings runs at least once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit this class uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from invalidateAll until executeBindings clears the flags; the lock keeps
        // reads in step with writes from other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never marks anything dirty, since the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view properties are updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
