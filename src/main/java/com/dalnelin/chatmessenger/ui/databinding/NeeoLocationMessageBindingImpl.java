/*
 * Binds the location message row, which has an outgoing block, an incoming block and an info
 * banner, by collecting all 32 views with ids plus the root in one mapBindings pass. The private
 * constructor casts each slot to its type, including ConstraintLayout containers and Barrier
 * guides. It hands them to the abstract binding in that binding's parameter order, which differs
 * from slot order. The root LinearLayout stays here. No variables exist, so after the
 * constructor's invalidateAll the bind pass only clears the dirty flag.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

/**
 * Binds neeo_location_message, the chat row of a shared or live location in both directions. The
 * layout has no variables; LocationMessageVH fills the row.
 */
public class NeeoLocationMessageBindingImpl extends NeeoLocationMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot from 1 to 32. The outgoing views start at slot 3 with
        // outgoingLocationMessage, and the incoming views start at slot 17 with
        // incomingLocationMessage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_banner, 1);
        sViewsWithIds.put(R.id.main_layout, 2);
        sViewsWithIds.put(R.id.outgoingLocationMessage, 3);
        sViewsWithIds.put(R.id.me_location_image, 4);
        sViewsWithIds.put(R.id.current_icon_outgoing, 5);
        sViewsWithIds.put(R.id.liveLocationAvatar, 6);
        sViewsWithIds.put(R.id.timer, 7);
        sViewsWithIds.put(R.id.liveTill, 8);
        sViewsWithIds.put(R.id.caption, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.stopSharing, 11);
        sViewsWithIds.put(R.id.meLiveViewCountContainer, 12);
        sViewsWithIds.put(R.id.meLiveViewCount, 13);
        sViewsWithIds.put(R.id.meTimeTextLive, 14);
        sViewsWithIds.put(R.id.meDeliveryIconsLive, 15);
        // comment_guideline_top at slot 16 and in_comment_guideline_top at slot 31 are cast to
        // Barrier in the constructor, so those ids must stay on Barrier views or the cast throws.
        sViewsWithIds.put(R.id.comment_guideline_top, 16);
        sViewsWithIds.put(R.id.incomingLocationMessage, 17);
        sViewsWithIds.put(R.id.frnd_name_text, 18);
        sViewsWithIds.put(R.id.frnd_location_image, 19);
        sViewsWithIds.put(R.id.current_icon_incoming, 20);
        sViewsWithIds.put(R.id.incomingLiveLocationAvatar, 21);
        sViewsWithIds.put(R.id.incoming_timer, 22);
        sViewsWithIds.put(R.id.liveTillIncoming, 23);
        sViewsWithIds.put(R.id.incomingCaption, 24);
        sViewsWithIds.put(R.id.incomingDivider, 25);
        sViewsWithIds.put(R.id.stopSharingIncoming, 26);
        sViewsWithIds.put(R.id.frndLiveViewCountContainer, 27);
        sViewsWithIds.put(R.id.frndLiveViewIcon, 28);
        sViewsWithIds.put(R.id.frndLiveViewCount, 29);
        sViewsWithIds.put(R.id.frndTimeLive, 30);
        sViewsWithIds.put(R.id.in_comment_guideline_top, 31);
        sViewsWithIds.put(R.id.dicussion_guideline, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NeeoLocationMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 33 is the root slot plus the 32 ids. The array must reach slot 32, or the
        // constructor's read of bindings[32] fails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private NeeoLocationMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the abstract constructor's parameter order, not slot order. For
        // example, the first is caption from slot 9 and the last is timer from slot 7. An id that
        // moves must therefore be changed both in the table and here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.Barrier) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[7]
            );
        // Slot 0 is the root. It is not among the arguments above, so it is kept in this field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the mapping pass read on the root, so setRootTag can store this binding
        // there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and stands for the whole row, since no expression reads a
                // variable.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written here; the pass only marks the binding as current, so
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
