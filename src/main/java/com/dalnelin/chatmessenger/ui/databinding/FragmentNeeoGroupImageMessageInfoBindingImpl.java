/*
 * Binds the group image message info layout, whose root is a ScrollView. A 9-slot view map
 * supplies the superclass constructor with the header and detail layouts, the image card, the
 * caption and two included child bindings. Each lifecycle call (invalidate, pending check,
 * lifecycle owner and execute) is forwarded to timerLayout and valuesView. The only state kept
 * here is the mDirtyFlags bit set. A change reported by either child marks one bit and returns
 * true so that another pass follows.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public class FragmentNeeoGroupImageMessageInfoBindingImpl extends FragmentNeeoGroupImageMessageInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the ScrollView root, 1 and 2 are the header and detail layouts, 3 and 4
        // are the includes, and 5 to 8 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The timer include nested in headerView (slot 1) fills slot 3 with a
        // NeeoOutgoingTimerWithBgBinding.
        sIncludes.setIncludes(1, 
            new String[] {"neeo_outgoing_timer_with_bg"},
            new int[] {3},
            new int[] {R.layout.neeo_outgoing_timer_with_bg});
        // The details include nested in ltDetail (slot 2) fills slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"neeo_group_message_info_details_view"},
            new int[] {4},
            new int[] {R.layout.neeo_group_message_info_details_view});
        // For example, outgoing_image maps to slot 7, which the constructor casts to ImageView and
        // passes as outgoingImage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.me_bg, 5);
        sViewsWithIds.put(R.id.outgoing_container, 6);
        sViewsWithIds.put(R.id.outgoing_image, 7);
        sViewsWithIds.put(R.id.me_caption_text, 8);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentNeeoGroupImageMessageInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNeeoGroupImageMessageInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The caption text comes
        // from slot 8 but is passed fourth, before the card from slot 6.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.dalnelin.chatmessenger.ui.databinding.NeeoOutgoingTimerWithBgBinding) bindings[3]
            , (com.dalnelin.chatmessenger.ui.databinding.NeeoGroupMessageInfoDetailsViewBinding) bindings[4]
            );
        this.headerView.setTag(null);
        // ltDetail is a superclass field here, so its tag is cleared through that field; only the
        // ScrollView root needs a private field.
        this.ltDetail.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Both children are linked before invalidateAll below, so the first rebind request already
        // covers them.
        setContainedBinding(this.timerLayout);
        setContainedBinding(this.valuesView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x4 and replaces any child bits, because a full
                // pass makes them redundant.
                mDirtyFlags = 0x4L;
        }
        timerLayout.invalidateAll();
        valuesView.invalidateAll();
        // requestRebind schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value of the
            // field.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is pushed to both children so they follow the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        timerLayout.setLifecycleOwner(lifecycleOwner);
        valuesView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 route to the timer and details handlers. Any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTimerLayout((com.dalnelin.chatmessenger.ui.databinding.NeeoOutgoingTimerWithBgBinding) object, fieldId);
            case 1 :
                return onChangeValuesView((com.dalnelin.chatmessenger.ui.databinding.NeeoGroupMessageInfoDetailsViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimerLayout(com.dalnelin.chatmessenger.ui.databinding.NeeoOutgoingTimerWithBgBinding TimerLayout, int fieldId) {
        switch (fieldId) {
            // 0 means "all properties changed"
            case 0: {
                synchronized(this) {
                        // Bit 0x1 records that timerLayout changed, and returning true tells the
                        // caller that a rebind is needed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeValuesView(com.dalnelin.chatmessenger.ui.databinding.NeeoGroupMessageInfoDetailsViewBinding ValuesView, int fieldId) {
        switch (fieldId) {
            // 0 means "all properties changed"
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting before the children run means any bit set during their execution survives
            // for the next pass.
            mDirtyFlags = 0;
        }
        // No values are computed here: the timer binding runs first, then the details binding.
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
