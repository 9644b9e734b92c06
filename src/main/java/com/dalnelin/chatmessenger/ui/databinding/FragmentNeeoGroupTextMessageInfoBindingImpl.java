/*
 * Builds the text message info binding from an inflated view tree. A static slot table tells the
 * library where each view and included layout sits, the constructor fills the inherited fields
 * from the resulting array, and a dirty bit mask then drives rebinding. This layout binds no
 * expressions of its own, so each pass only forwards invalidation, the lifecycle owner and
 * execution to its two included bindings. Bits 0 and 1 record a change in timerLayout or
 * valuesView, and bit 2 requests a full rebind.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnelin.chatmessenger.ui.R;

public class FragmentNeeoGroupTextMessageInfoBindingImpl extends FragmentNeeoGroupTextMessageInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 and 2 host the includes, 3 and 4 receive the included
        // bindings, and 5 holds the text view found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The view at slot 1 contains the timer layout, whose binding is stored in slot 3. Slot 2
        // does the same for the details layout, whose binding goes to slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"neeo_outgoing_timer"},
            new int[] {3},
            new int[] {R.layout.neeo_outgoing_timer});
        sIncludes.setIncludes(2, 
            new String[] {"neeo_group_message_info_details_view"},
            new int[] {4},
            new int[] {R.layout.neeo_group_message_info_details_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.me_text_message, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentNeeoGroupTextMessageInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must match the table size, or the returned array will lack the slots the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNeeoGroupTextMessageInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 gives one observable slot to each included binding. These are numbered 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.dalnelin.chatmessenger.ui.databinding.NeeoOutgoingTimerBinding) bindings[3]
            , (com.dalnelin.chatmessenger.ui.databinding.NeeoGroupMessageInfoDetailsViewBinding) bindings[4]
            );
        // Clears the lookup tags of the views this binding keeps, once they are held in fields.
        this.headerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Links each include to this binding, so rebind requests from the include are routed
        // through this one.
        setContainedBinding(this.timerLayout);
        setContainedBinding(this.valuesView);
        setRootTag(root);
        // Field initializers have already set every bit. This call narrows the mask to bit 2 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed, so earlier change bits are dropped; the
                // full-rebind bit covers them.
                mDirtyFlags = 0x4L;
        }
        timerLayout.invalidateAll();
        valuesView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, under the lock. After that, pending work
            // in either include also counts.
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
        // Stores nothing and reports true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot numbers follow the flag mapping at the end of the class: 0 is timerLayout and 1
            // is valuesView. Any other slot returns false.
            case 0 :
                return onChangeTimerLayout((com.dalnelin.chatmessenger.ui.databinding.NeeoOutgoingTimerBinding) object, fieldId);
            case 1 :
                return onChangeValuesView((com.dalnelin.chatmessenger.ui.databinding.NeeoGroupMessageInfoDetailsViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimerLayout(com.dalnelin.chatmessenger.ui.databinding.NeeoOutgoingTimerBinding TimerLayout, int fieldId) {
        // Field id 0 means the whole object changed. It sets bit 0 and returns true so that a
        // rebind is scheduled. Any other id is ignored.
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
            // Flags are cleared before the includes run. A change that arrives during the pass
            // therefore sets its bit again and causes another pass.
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
