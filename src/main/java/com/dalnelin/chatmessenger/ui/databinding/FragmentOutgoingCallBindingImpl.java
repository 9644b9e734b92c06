/*
 * Binds the outgoing call screen. mapBindings fills 28 slots: the root FrameLayout at slot 0 and
 * 27 id'd views at slots 1 to 27, covering a Jitsi call view, caller name and status texts, and
 * speaker, mute, hold, switch-camera, add-call and decline controls. The private constructor casts
 * each slot to the type the superclass constructor expects. The root alone stays in a private
 * field. There are no variables or observed fields, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear a single pending bit.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import com.dalnelin.chatmessenger.ui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class FragmentOutgoingCallBindingImpl extends FragmentOutgoingCallBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCallView, 1);
        sViewsWithIds.put(R.id.parentView, 2);
        sViewsWithIds.put(R.id.topView, 3);
        sViewsWithIds.put(R.id.logoicon, 4);
        sViewsWithIds.put(R.id.ivUserSelf, 5);
        sViewsWithIds.put(R.id.outgoingCallerName, 6);
        sViewsWithIds.put(R.id.outgoingCallText, 7);
        sViewsWithIds.put(R.id.IvCallType, 8);
        sViewsWithIds.put(R.id.otherSideView, 9);
        sViewsWithIds.put(R.id.otherSideText, 10);
        sViewsWithIds.put(R.id.otherSideTime, 11);
        sViewsWithIds.put(R.id.speakerView, 12);
        sViewsWithIds.put(R.id.IvSpeaker, 13);
        sViewsWithIds.put(R.id.TvSpeaker, 14);
        sViewsWithIds.put(R.id.muteView, 15);
        sViewsWithIds.put(R.id.IvMute, 16);
        sViewsWithIds.put(R.id.tvMute, 17);
        sViewsWithIds.put(R.id.holdView, 18);
        sViewsWithIds.put(R.id.IvHold, 19);
        sViewsWithIds.put(R.id.TvHold, 20);
        sViewsWithIds.put(R.id.switchCameraView, 21);
        sViewsWithIds.put(R.id.IvswitchVideo, 22);
        sViewsWithIds.put(R.id.TvswitchVideo, 23);
        sViewsWithIds.put(R.id.addCallView, 24);
        sViewsWithIds.put(R.id.addCall, 25);
        sViewsWithIds.put(R.id.addCallText, 26);
        // The 27 ids at slots 1 to 27 plus the root at slot 0 give the 28 passed to mapBindings. A
        // new id needs that count raised and a matching constructor argument.
        sViewsWithIds.put(R.id.declineCall, 27);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentOutgoingCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentOutgoingCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass constructor, not slot order. The first argument is
        // IvCallType from slot 8, and slot 1, the JitsiMeetView for ivCallView, comes fourteenth.
        // Many neighbours share a type (ImageView, TextView, LinearLayout), so a wrong index would
        // still compile and silently misplace a view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[18]
            , (org.jitsi.meet.sdk.JitsiMeetView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[17]
            );
        // The FrameLayout root is not one of the superclass fields, so it is held here. Its tag is
        // cleared before setRootTag records this binding on root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts as all ones but is overwritten with 0x1 here during
                // construction, so from then on a single bit marks pending work.
                mDirtyFlags = 0x1L;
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
            // Reports every variableId as set and stores nothing, since this binding holds no
            // variables.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With a local field count of 0 given to the superclass, the empty switch always falls
        // through to false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag under the lock makes hasPendingBindings return false once this
            // runs. No view properties are set, because the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
