/*
 * Binds the audio-call layout, whose root LinearLayout itself has an ID and twenty-three
 * descendant views reached by ID. The public constructor has mapBindings fill a twenty-four-slot
 * array using the table in the static block. The private constructor passes every slot, including
 * the root at slot 0, into the base class fields in parameter order, then clears the root's tag
 * and requests a first rebind. With no variables or observed fields, executeBindings only resets
 * the dirty flags.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import com.dalnelin.chatmessenger.ui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class FragmentAudioCallBindingImpl extends FragmentAudioCallBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 23 are assigned in view order. The root is not listed, because mapBindings
        // always puts it at slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topView, 1);
        sViewsWithIds.put(R.id.ivUser, 2);
        sViewsWithIds.put(R.id.outgoingCallerName, 3);
        sViewsWithIds.put(R.id.outgoingCallText, 4);
        sViewsWithIds.put(R.id.otherSideView, 5);
        sViewsWithIds.put(R.id.otherSideText, 6);
        sViewsWithIds.put(R.id.otherSideTime, 7);
        sViewsWithIds.put(R.id.speakerView, 8);
        sViewsWithIds.put(R.id.IvSpeaker, 9);
        sViewsWithIds.put(R.id.TvSpeaker, 10);
        sViewsWithIds.put(R.id.muteView, 11);
        sViewsWithIds.put(R.id.IvMute, 12);
        sViewsWithIds.put(R.id.tvMuteCall, 13);
        sViewsWithIds.put(R.id.holdView, 14);
        sViewsWithIds.put(R.id.IvHold, 15);
        sViewsWithIds.put(R.id.TvHold, 16);
        sViewsWithIds.put(R.id.switchVideoView, 17);
        sViewsWithIds.put(R.id.IvswitchVideo, 18);
        sViewsWithIds.put(R.id.TvswitchVideo, 19);
        sViewsWithIds.put(R.id.addCallView, 20);
        sViewsWithIds.put(R.id.addCall, 21);
        sViewsWithIds.put(R.id.addCallText, 22);
        sViewsWithIds.put(R.id.declineCall, 23);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentAudioCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the highest slot, 23 for declineCall, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentAudioCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positions follow the base constructor. For example, IvHold comes first and takes
        // bindings[15], because sViewsWithIds maps R.id.IvHold to 15. The parentView position
        // takes bindings[0].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        // The root reaches the base class as parentView, so this class keeps no separate root
        // field and clears the tag through that field.
        this.parentView.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 0x1, marking the single flag dirty
                // until executeBindings runs.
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
            // No variable is stored, yet true is returned for any id.
            return variableSet;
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
            // Zeroing inside the lock pairs with the lock in invalidateAll, so a rebind requested
            // during this call is not erased afterwards.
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
