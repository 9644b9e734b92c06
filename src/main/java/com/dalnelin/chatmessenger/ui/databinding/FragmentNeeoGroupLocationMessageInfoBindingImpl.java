/*
 * Binds the group location message info layout. It wires three included bindings (timer,
 * timerLayout and valuesView) alongside the location image, live-till, caption and stop-sharing
 * views. mapBindings builds an 11-slot map that feeds the superclass constructor, and each later
 * invalidate, pending check, lifecycle owner change and execute pass is forwarded to all three
 * children. The only state here is mDirtyFlags: bit 0x8 asks for a full rebind, and bits 0x1, 0x2
 * and 0x4 record which child reported a change.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public class FragmentNeeoGroupLocationMessageInfoBindingImpl extends FragmentNeeoGroupLocationMessageInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot plan: 0 is the root, 1 the header and 2 the details container, 3 is the avatar, 4
        // to 6 are the includes, and 7 to 10 are views by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Both timer includes sit inside headerView at slot 1: neeo_outgoing_timer_with_bg fills
        // slot 4 and neeo_outgoing_timer fills slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"neeo_outgoing_timer_with_bg", "neeo_outgoing_timer"},
            new int[] {4, 5},
            new int[] {R.layout.neeo_outgoing_timer_with_bg, R.layout.neeo_outgoing_timer});
        sIncludes.setIncludes(2, 
            new String[] {"neeo_group_message_info_details_view"},
            new int[] {6},
            new int[] {R.layout.neeo_group_message_info_details_view});
        sViewsWithIds = new SparseIntArray();
        // Views found by id can take any free slot: liveLocationAvatar takes slot 3 while the
        // includes occupy 4 to 6.
        sViewsWithIds.put(R.id.liveLocationAvatar, 3);
        sViewsWithIds.put(R.id.me_location_image, 7);
        sViewsWithIds.put(R.id.liveTill, 8);
        sViewsWithIds.put(R.id.caption, 9);
        sViewsWithIds.put(R.id.stopSharing, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentNeeoGroupLocationMessageInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentNeeoGroupLocationMessageInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields are declared, one per include. The view arguments are cast from
        // scattered slots, for example caption from slot 9 and stopSharing from slot 10.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.dalnelin.chatmessenger.ui.databinding.NeeoOutgoingTimerWithBgBinding) bindings[4]
            , (com.dalnelin.chatmessenger.ui.databinding.NeeoOutgoingTimerBinding) bindings[5]
            , (com.dalnelin.chatmessenger.ui.databinding.NeeoGroupMessageInfoDetailsViewBinding) bindings[6]
            );
        // Clears the tags that mapBindings used to find the header and the two root-level layouts.
        this.headerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // All three children are linked before invalidateAll, so the first pass reaches each of
        // them.
        setContainedBinding(this.timer);
        setContainedBinding(this.timerLayout);
        setContainedBinding(this.valuesView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With three children, the full-rebind bit moves up to 0x8. Writing it replaces
                // any child bits already set.
                mDirtyFlags = 0x8L;
        }
        timer.invalidateAll();
        timerLayout.invalidateAll();
        valuesView.invalidateAll();
        // requestRebind is called only after all three children are invalidated, so the scheduled
        // pass finds each child pending.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first source of pending work, checking its own flags, then timer, then
        // timerLayout, then valuesView.
        if (timer.hasPendingBindings()) {
            return true;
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
        super.setLifecycleOwner(lifecycleOwner);
        // Each of the three children gets the same owner as this binding.
        timer.setLifecycleOwner(lifecycleOwner);
        timerLayout.setLifecycleOwner(lifecycleOwner);
        valuesView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids do not follow the declaration order: 0 is timerLayout, 1 is valuesView and 2
        // is timer, and bits 0x1, 0x2 and 0x4 map the same way. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTimerLayout((com.dalnelin.chatmessenger.ui.databinding.NeeoOutgoingTimerBinding) object, fieldId);
            case 1 :
                return onChangeValuesView((com.dalnelin.chatmessenger.ui.databinding.NeeoGroupMessageInfoDetailsViewBinding) object, fieldId);
            case 2 :
                return onChangeTimer((com.dalnelin.chatmessenger.ui.databinding.NeeoOutgoingTimerWithBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimerLayout(com.dalnelin.chatmessenger.ui.databinding.NeeoOutgoingTimerBinding TimerLayout, int fieldId) {
        switch (fieldId) {
            // 0 means "all properties changed"
            case 0: {
                synchronized(this) {
                        // Only the "all properties changed" id sets bit 0x1 and asks for a rebind.
                        // Other field ids leave the flags untouched.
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
    private boolean onChangeTimer(com.dalnelin.chatmessenger.ui.databinding.NeeoOutgoingTimerWithBgBinding Timer, int fieldId) {
        switch (fieldId) {
            // 0 means "all properties changed"
            case 0: {
                synchronized(this) {
                        // Example: if timer reports field 0 while the flags are 0, they become 0x4
                        // and true is returned. A report with field id 5 leaves them at 0 and
                        // returns false.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first keeps any bit that a child sets during the three calls below.
            mDirtyFlags = 0;
        }
        // Children run in the same order that invalidateAll uses: timer, then timerLayout, then
        // valuesView.
        executeBindingsOn(timer);
        executeBindingsOn(timerLayout);
        executeBindingsOn(valuesView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timerLayout
        flag 1 (0x2L): valuesView
        flag 2 (0x4L): timer
        flag 3 (0x8L): null
    flag mapping end*/
}
