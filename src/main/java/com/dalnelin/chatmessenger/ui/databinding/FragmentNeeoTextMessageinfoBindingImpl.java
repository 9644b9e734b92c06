/*
 * Implements the text-message-info binding by locating each view in an inflated tree and keeping
 * the nested timer binding in step with this one. The constructor runs mapBindings over the root
 * to fill a 12-slot array, using the include table and id table built in the static block. It
 * casts each slot into the parent constructor, registers the timer binding as a child and
 * schedules a first rebind. The layout has no variables, so a binding pass only clears the dirty
 * bits and runs the timer binding; a change reported by the timer marks this binding dirty again.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public class FragmentNeeoTextMessageinfoBindingImpl extends FragmentNeeoTextMessageinfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 slots: the root at 0, headerView at 1, the included timer at 2, and the nine
        // id-mapped views at 3 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The neeo_outgoing_timer include sits inside slot 1 (headerView), and its binding is
        // placed in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"neeo_outgoing_timer"},
            new int[] {2},
            new int[] {R.layout.neeo_outgoing_timer});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot the constructor reads. For example, delivedIcon goes to slot 9,
        // which becomes the first view argument of the parent constructor.
        sViewsWithIds.put(R.id.me_text_message, 3);
        sViewsWithIds.put(R.id.detailGuideLine, 4);
        sViewsWithIds.put(R.id.seenIcon, 5);
        sViewsWithIds.put(R.id.seenTv, 6);
        sViewsWithIds.put(R.id.seenTime, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.delivedIcon, 9);
        sViewsWithIds.put(R.id.delivedTv, 10);
        sViewsWithIds.put(R.id.delivedTime, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNeeoTextMessageinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentNeeoTextMessageinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the timer binding, watched as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.dalnelin.chatmessenger.ui.databinding.NeeoOutgoingTimerBinding) bindings[2]
            );
        // The tags used to locate these views during mapping are cleared once the views are
        // mapped.
        this.headerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the timer binding report to this one, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.timerLayout);
        setRootTag(root);
        // Schedules the first pass; the views keep their layout defaults until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which has no variable behind it. Any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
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
        // The timer's pending work counts as pending here too, because executeBindings runs it.
        if (timerLayout.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner as this binding.
        timerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimerLayout((com.dalnelin.chatmessenger.ui.databinding.NeeoOutgoingTimerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimerLayout(com.dalnelin.chatmessenger.ui.databinding.NeeoOutgoingTimerBinding TimerLayout, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 from the timer sets bit 0x1 and returns true, which requests a
            // rebind. Any other id returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change raised during that pass sets
            // them again for a later pass.
            mDirtyFlags = 0;
        }
        // Runs the timer binding's pending work inside this pass.
        executeBindingsOn(timerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timerLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
