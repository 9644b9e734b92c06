/*
 * Builds the video message info binding from an inflated tree. A static slot table places the two
 * include hosts, their included bindings and six id-found views, and the constructor reorders
 * those slots into the parent's fields. No expressions are bound here, so the dirty mask only
 * tracks changes in the two includes plus a full-rebind bit. Invalidation, the lifecycle owner and
 * execution are each forwarded to both includes.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnelin.chatmessenger.ui.R;

public class FragmentNeeoGroupVideoMessageInfoBindingImpl extends FragmentNeeoGroupVideoMessageInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root scroll view, 1 and 2 host the includes, 3 and 4 hold the
        // included bindings, and 5 to 10 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The view at slot 1 contains the timer-with-background layout, whose binding lands in
        // slot 3. Slot 2 does the same for the details layout in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"neeo_outgoing_timer_with_bg"},
            new int[] {3},
            new int[] {R.layout.neeo_outgoing_timer_with_bg});
        sIncludes.setIncludes(2, 
            new String[] {"neeo_group_message_info_details_view"},
            new int[] {4},
            new int[] {R.layout.neeo_group_message_info_details_view});
        // Views that have ids but bind no expressions get fixed slots so the constructor can pick
        // them up. For example, outgoing_image lands in slot 8 and becomes outgoingImage.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.me_bg, 5);
        sViewsWithIds.put(R.id.outgoing_video_container, 6);
        sViewsWithIds.put(R.id.outgoing_video_player, 7);
        sViewsWithIds.put(R.id.outgoing_image, 8);
        sViewsWithIds.put(R.id.vid_duration, 9);
        sViewsWithIds.put(R.id.me_caption_text, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentNeeoGroupVideoMessageInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must equal the table size, or the private constructor reads slots that do
        // not exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentNeeoGroupVideoMessageInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 gives one observable slot to each include. The casts reorder slots into the
        // parent's alphabetical parameters, so bindings[10] becomes meCaptionText and bindings[9]
        // becomes vidDuration.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[7]
            , (com.dalnelin.chatmessenger.ui.databinding.NeeoOutgoingTimerWithBgBinding) bindings[3]
            , (com.dalnelin.chatmessenger.ui.databinding.NeeoGroupMessageInfoDetailsViewBinding) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the lookup tags of the two include hosts and the root once they are held in
        // fields.
        this.headerView.setTag(null);
        this.ltDetail.setTag(null);
        // The root scroll view is kept privately and is not exposed as a public field.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.timerLayout);
        setContainedBinding(this.valuesView);
        setRootTag(root);
        // The field initializer set all bits. Here the mask drops to bit 2 and the first bind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is overwritten with the full-rebind bit. Earlier per-include bits are
                // not needed, because both includes are invalidated next.
                mDirtyFlags = 0x4L;
        }
        timerLayout.invalidateAll();
        valuesView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending bit here, or pending work in either include, makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (timerLayout.hasPendingBindings()) {
            return true;
        }
        if (valuesView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        timerLayout.setLifecycleOwner(lifecycleOwner);
        valuesView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true whatever id or value is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to timerLayout and slot 1 to valuesView, as in the flag mapping below. Other
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTimerLayout((com.dalnelin.chatmessenger.ui.databinding.NeeoOutgoingTimerWithBgBinding) object, fieldId);
            case 1 :
                return onChangeValuesView((com.dalnelin.chatmessenger.ui.databinding.NeeoGroupMessageInfoDetailsViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimerLayout(com.dalnelin.chatmessenger.ui.databinding.NeeoOutgoingTimerWithBgBinding TimerLayout, int fieldId) {
        // Only field id 0, meaning the whole object, sets bit 0 and asks for a rebind. Other ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValuesView(com.dalnelin.chatmessenger.ui.databinding.NeeoGroupMessageInfoDetailsViewBinding ValuesView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags first means a change raised while the includes execute marks the
            // binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(timerLayout);
        executeBindingsOn(valuesView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timerLayout
        flag 1 (0x2L): valuesView
        flag 2 (0x4L): null
    flag mapping end*/
}
