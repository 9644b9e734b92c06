/*
 * Concrete binding for the report post dialog. Its constructor asks mapBindings for 14 slots: slot
 * 0 holds the root FrameLayout, and slots 1 to 13 are filled from views whose ids appear in
 * sViewsWithIds. The slots are then cast and passed to the parent in the parent's parameter order.
 * With no variables or expressions, the binding cycle only sets and clears one dirty flag.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public class NeeoReportPostDialogBindingImpl extends NeeoReportPostDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_report_user, 1);
        sViewsWithIds.put(R.id.tv_select_reason, 2);
        sViewsWithIds.put(R.id.tv_option_nudity, 3);
        sViewsWithIds.put(R.id.tv_option_violence, 4);
        sViewsWithIds.put(R.id.tv_option_fake, 5);
        sViewsWithIds.put(R.id.tv_option_harassment, 6);
        sViewsWithIds.put(R.id.group_report_options, 7);
        sViewsWithIds.put(R.id.rg_report_options, 8);
        sViewsWithIds.put(R.id.cb_option_pretending, 9);
        sViewsWithIds.put(R.id.cb_option_fake, 10);
        sViewsWithIds.put(R.id.cb_option_inappropriate, 11);
        sViewsWithIds.put(R.id.cb_option_harassment, 12);
        // Example: the view with id btn_submit lands in slot 13. The constructor casts that slot
        // to Button and passes it first, so it becomes btnSubmit.
        sViewsWithIds.put(R.id.btn_submit, 13);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public NeeoReportPostDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The casts reorder slots into the parent's parameter order; for example slot 10 becomes
     * cbOptionFake and slot 12 becomes cbOptionHarassment.
     */
    private NeeoReportPostDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root FrameLayout has no public field in the parent, so it is kept here. Its tag is
        // cleared so that only the record written by setRootTag remains.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Any id is reported as accepted and nothing is stored, since the layout has no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
