/*
 * Concrete binding for fragment_neeo_location_message_info that wires fourteen views and two
 * included timer bindings and has no variables of its own. The constructor has mapBindings fill a
 * 17-slot array: sViewsWithIds places the plain ids, and sIncludes places the two includes under
 * headerView at slots 3 and 4. Both includes are then registered as contained by this binding.
 * mDirtyFlags, guarded by this object's lock, holds one bit per include plus a bit for the whole
 * layout. hasPendingBindings also asks both includes.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalnelin.chatmessenger.ui.R;

public class FragmentNeeoLocationMessageInfoBindingImpl extends FragmentNeeoLocationMessageInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 17 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Index 1 is the parent view that holds the includes. The name, index and layout arrays
        // line up by position, so neeo_outgoing_timer goes to slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"neeo_outgoing_timer_with_bg", "neeo_outgoing_timer"},
            new int[] {3, 4},
            new int[] {R.layout.neeo_outgoing_timer_with_bg,
                R.layout.neeo_outgoing_timer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.liveLocationAvatar, 2);
        sViewsWithIds.put(R.id.me_location_image, 5);
        sViewsWithIds.put(R.id.liveTill, 6);
        sViewsWithIds.put(R.id.caption, 7);
        sViewsWithIds.put(R.id.stopSharing, 8);
        sViewsWithIds.put(R.id.detailGuideLine, 9);
        sViewsWithIds.put(R.id.seenIcon, 10);
        sViewsWithIds.put(R.id.seenTv, 11);
        sViewsWithIds.put(R.id.seenTime, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.delivedIcon, 14);
        sViewsWithIds.put(R.id.delivedTv, 15);
        sViewsWithIds.put(R.id.delivedTime, 16);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public FragmentNeeoLocationMessageInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentNeeoLocationMessageInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves ids 0 and 1 for the includes, matching the two cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[7]
            , (ImageView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (Guideline) bindings[9]
            , (View) bindings[13]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (NeeoOutgoingTimerWithBgBinding) bindings[3]
            , (NeeoOutgoingTimerBinding) bindings[4]
            );
        this.headerView.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // timer and timerLayout are non-null here because super() has assigned them; this call
        // marks each as contained by this binding.
        setContainedBinding(this.timer);
        setContainedBinding(this.timerLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout bit; because the includes are invalidated as well, every
                // part is marked pending.
                mDirtyFlags = 0x4L;
        }
        timer.invalidateAll();
        timerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags may be clear while an include still has work; for example, flags of 0 with
        // timer pending still return true.
        if (timer.hasPendingBindings()) {
            return true;
        }
        if (timerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so nothing is stored and every id yields true.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so any observers inside them follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        timer.setLifecycleOwner(lifecycleOwner);
        timerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is timerLayout and id 1 is timer; any other id changes nothing and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeTimerLayout((NeeoOutgoingTimerBinding) object, fieldId);
            case 1 :
                return onChangeTimer((NeeoOutgoingTimerWithBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimerLayout(NeeoOutgoingTimerBinding TimerLayout, int fieldId) {
        // field id 0 marks a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: flags of 0x0 become 0x1 and true is returned; any nonzero fieldId
                    // leaves the flags unchanged and returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimer(NeeoOutgoingTimerWithBgBinding Timer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the timer bit, 0x2, and keeps any bits already set; for example, 0x1
                    // becomes 0x3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all bits at once; no bit is tested first, because no expression reads them.
            mDirtyFlags = 0;
        }
        // Then runs each include's pending updates, timer first.
        executeBindingsOn(timer);
        executeBindingsOn(timerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TimerLayout
        flag 1 (0x2L): Timer
        flag 2 (0x4L): null
    flag mapping end*/
}
