/*
 * Concrete binding that maps the audio message info layout into fourteen slots and wires in an
 * included timer layout as a child binding. The constructor casts slots to the parent's fields,
 * clears tags, registers the child and calls invalidateAll. From then on invalidation, pending
 * checks, lifecycle owner and binding execution all cascade from this binding to timerLayout. The
 * child's whole-binding change sets dirty bit 0; the binding's own rebind uses bit 1.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnelin.chatmessenger.ui.R;

public class FragmentNeeoAudioMessageInfoBindingImpl extends FragmentNeeoAudioMessageInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 matches the slot count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The view in slot 1, headerView, contains an include of the neeo_outgoing_timer layout.
        // That include is bound as a child binding and stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"neeo_outgoing_timer"},
            new int[] {2},
            new int[] {R.layout.neeo_outgoing_timer});
        // Ids map to slots 3 to 13. Slots 0 to 2 are filled from layout tags and the include
        // instead: 0 is the root, 1 is headerView and 2 is the timer binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.out_audio_action_iv, 3);
        sViewsWithIds.put(R.id.out_audio_message_sound_visualizer_bar_view, 4);
        sViewsWithIds.put(R.id.out_audio_message_info, 5);
        sViewsWithIds.put(R.id.detailGuideLine, 6);
        sViewsWithIds.put(R.id.seenIcon, 7);
        sViewsWithIds.put(R.id.seenTv, 8);
        sViewsWithIds.put(R.id.seenTime, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.delivedIcon, 11);
        sViewsWithIds.put(R.id.delivedTv, 12);
        sViewsWithIds.put(R.id.delivedTime, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNeeoAudioMessageInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, headerView, the included binding and eleven id-bearing views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentNeeoAudioMessageInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, reserving field 0 for timerLayout. Slot 2 is cast to the
        // child binding type rather than to a view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.dalnelin.customui.waveform.AudioWaveformProgressBar) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.dalnelin.chatmessenger.ui.databinding.NeeoOutgoingTimerBinding) bindings[2]
            );
        // headerView carries a layout tag because it holds the include. The tag is cleared once
        // the view is held.
        this.headerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers timerLayout as a contained binding, so its whole-binding changes arrive at
        // onFieldChange as local field 0. This must run before invalidateAll, which calls
        // timerLayout.
        setContainedBinding(this.timerLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2L) is this binding's own rebind flag. Bit 0 is left for changes
                // reported by timerLayout.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child here means one invalidateAll also reruns the timer layout's
        // bindings.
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
        // A pending rebind in the included binding counts as pending here even when this binding's
        // flags are 0.
        if (timerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the included layout observes with the parent's lifecycle.
        timerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field. Any other id falls through and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTimerLayout((com.dalnelin.chatmessenger.ui.databinding.NeeoOutgoingTimerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimerLayout(com.dalnelin.chatmessenger.ui.databinding.NeeoOutgoingTimerBinding TimerLayout, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in bit 0 without clearing bit 1, so an invalidate already pending is
                    // kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and every id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the child runs, so a change arriving
            // during the child's execution sets a fresh bit.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings as part of this one, since this binding has
        // no expressions of its own.
        executeBindingsOn(timerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timerLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
