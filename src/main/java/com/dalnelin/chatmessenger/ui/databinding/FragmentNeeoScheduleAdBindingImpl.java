/*
 * Concrete binding for fragment_neeo_schedule_ad. mapBindings fills an array of views indexed by
 * the numbers in sViewsWithIds, and the constructor hands them to the parent's public fields and
 * tags the root with this binding. The layout declares no variables and no observed fields. As a
 * result, setVariable stores nothing, onFieldChange reacts to nothing and executeBindings only
 * clears the dirty flags. The constructor and invalidateAll still mark the binding dirty and
 * request a rebind, which runs that empty pass.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public class FragmentNeeoScheduleAdBindingImpl extends FragmentNeeoScheduleAdBinding  {

    /**
     * With no included layouts, mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the
        // numbering runs from 1 to 15, which is why mapBindings is asked for 16 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTextBudget, 1);
        sViewsWithIds.put(R.id.etBudgetInputLayout, 2);
        sViewsWithIds.put(R.id.etBudget, 3);
        sViewsWithIds.put(R.id.tvTextSchedule, 4);
        sViewsWithIds.put(R.id.rgScheduleType, 5);
        sViewsWithIds.put(R.id.rbPerDay, 6);
        sViewsWithIds.put(R.id.rbPerWeek, 7);
        sViewsWithIds.put(R.id.rbTotal, 8);
        sViewsWithIds.put(R.id.tvTextStartDate, 9);
        sViewsWithIds.put(R.id.tvTextEndDate, 10);
        sViewsWithIds.put(R.id.tvTextCustomize, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.grpPerDay, 13);
        sViewsWithIds.put(R.id.grpPerWeek, 14);
        sViewsWithIds.put(R.id.grpTotal, 15);
    }
    /**
     * The root is not listed in sViewsWithIds, so it is kept here privately rather than as a
     * public field of the parent.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * -1L sets every bit, so the binding counts as pending from creation until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentNeeoScheduleAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills the 16 slots by the ids above
        // before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentNeeoScheduleAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Tags on bound views serve only the mapping step, so the root's tag is cleared once the
        // array is built. setRootTag then records this binding on the root, where
        // DataBindingUtil.getBinding can find it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps flag writes consistent with reads in hasPendingBindings and
        // executeBindings, which may run on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings through ViewDataBinding. Several requests made
        // before the pass runs collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are non-zero only between construction or invalidateAll and the next
            // executeBindings.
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
        // The local field count is 0, so no observed field exists to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is the whole pass. Afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
