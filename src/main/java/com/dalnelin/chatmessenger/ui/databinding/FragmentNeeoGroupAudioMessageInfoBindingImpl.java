/*
 * Concrete binding for the group audio message info layout, which nests two included layouts: a
 * timer inside the slot-1 header and a details view inside the slot-2 container. Both included
 * bindings are registered as observed local fields 0 and 1 and as contained bindings. Their
 * changes set bits 0x1 and 0x2 in mDirtyFlags, while invalidateAll sets 0x4. Invalidation, pending
 * checks, the lifecycle owner and binding execution all pass from this binding down to the two
 * children, so a caller only needs to drive this one.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public class FragmentNeeoGroupAudioMessageInfoBindingImpl extends FragmentNeeoGroupAudioMessageInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, the two include containers at 1 and 2, the included bindings
        // at 3 and 4, and the three views with ids at 5 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Inside the view at slot 1, the neeo_outgoing_timer include is bound into slot 3, which
        // the constructor reads back as timerLayout. The next call does the same for the details
        // view, from slot 2 into slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"neeo_outgoing_timer"},
            new int[] {3},
            new int[] {com.dalnelin.chatmessenger.ui.R.layout.neeo_outgoing_timer});
        sIncludes.setIncludes(2, 
            new String[] {"neeo_group_message_info_details_view"},
            new int[] {4},
            new int[] {com.dalnelin.chatmessenger.ui.R.layout.neeo_group_message_info_details_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.out_audio_action_iv, 5);
        sViewsWithIds.put(R.id.out_audio_message_sound_visualizer_bar_view, 6);
        sViewsWithIds.put(R.id.out_audio_message_info, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    private long mDirtyFlags = -1L;

    public FragmentNeeoGroupAudioMessageInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentNeeoGroupAudioMessageInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per included binding, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (com.dalnelin.customui.waveform.AudioWaveformProgressBar) bindings[6]
                , (com.dalnelin.chatmessenger.ui.databinding.NeeoOutgoingTimerBinding) bindings[3]
                , (com.dalnelin.chatmessenger.ui.databinding.NeeoGroupMessageInfoDetailsViewBinding) bindings[4]
        );
        this.headerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Makes this binding the container of each child, so a rebind request from a child is
        // forwarded here.
        setContainedBinding(this.timerLayout);
        setContainedBinding(this.valuesView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 marks a full refresh, and bits 0x1 and 0x2 are left for child-change
            // notices. The children are then invalidated as well.
            mDirtyFlags = 0x4L;
        }
        timerLayout.invalidateAll();
        valuesView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports a pending pass if either child has one, even when this binding's own flags are
        // zero.
        if (timerLayout.hasPendingBindings()) {
            return true;
        }
        if (valuesView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so any LiveData in their expressions follows this
        // screen's lifecycle.
        timerLayout.setLifecycleOwner(lifecycleOwner);
        valuesView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimerLayout((com.dalnelin.chatmessenger.ui.databinding.NeeoOutgoingTimerBinding) object, fieldId);
            case 1 :
                return onChangeValuesView((com.dalnelin.chatmessenger.ui.databinding.NeeoGroupMessageInfoDetailsViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimerLayout(com.dalnelin.chatmessenger.ui.databinding.NeeoOutgoingTimerBinding TimerLayout, int fieldId) {
        // field id 0: the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: after invalidateAll the flags are 0x4; a timer change makes them
                    // 0x5, and executeBindings later resets them to 0.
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
        synchronized (this) {
            // The flags are cleared under the lock before the children run, so a change notified
            // during their pass sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(timerLayout);
        executeBindingsOn(valuesView);
    }
}
