/*
 * Concrete binding for the report profile dialog that wires the submit button to the bound dialog.
 * Construction maps 14 slots, with the root FrameLayout at 0, btnSubmit at 1 and the views listed
 * in sViewsWithIds at 2 to 13, then creates one click forwarder with source id 1. Two dirty bits
 * are kept: 0x1 marks a new dialog and 0x2 marks a full invalidation. executeBindings attaches the
 * forwarder to btnSubmit only on a full invalidation. Each click then reads mDialog at that moment
 * and calls onSubmit on it if it is not null.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public class NeeoReportProfileDialogBindingImpl extends NeeoReportProfileDialogBinding implements com.dalnelin.chatmessenger.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_report_user, 2);
        sViewsWithIds.put(R.id.tv_select_reason, 3);
        sViewsWithIds.put(R.id.tv_option_pretending, 4);
        sViewsWithIds.put(R.id.tv_option_fake, 5);
        sViewsWithIds.put(R.id.tv_option_inappropriate, 6);
        sViewsWithIds.put(R.id.tv_option_harassment, 7);
        sViewsWithIds.put(R.id.group_report_options, 8);
        sViewsWithIds.put(R.id.rg_report_options, 9);
        sViewsWithIds.put(R.id.cb_option_pretending, 10);
        sViewsWithIds.put(R.id.cb_option_fake, 11);
        sViewsWithIds.put(R.id.cb_option_inappropriate, 12);
        // btn_submit is not in this table, so mapBindings fills slot 1 from the button's binding
        // tag rather than its id; that is why the id slots start at 2.
        sViewsWithIds.put(R.id.cb_option_harassment, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    public NeeoReportProfileDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NeeoReportProfileDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The button's binding tag was only needed by mapBindings and is cleared, as the root's is
        // below.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.dalnelin.chatmessenger.ui.generated.callback.OnClickListener(this, 1);
        // mCallback must already be assigned here, because the pass scheduled by this call
        // attaches it to btnSubmit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the bit that executeBindings checks before attaching the click
                // listener.
                mDirtyFlags = 0x2L;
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
        // 17 is the id of the dialog variable
        if (17 == variableId) {
            // The cast throws ClassCastException if id 17 arrives with an object that is not a
            // NeeoReportProfileDialog.
            setDialog((com.dalnelin.dashboard.profile.NeeoReportProfileDialog) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.dalnelin.dashboard.profile.NeeoReportProfileDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit, so setting the dialog right after construction does
            // not cancel the listener wiring.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 17 are told before the pass is scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setDialog arriving during the pass
            // marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnelin.dashboard.profile.NeeoReportProfileDialog dialog = mDialog;
        // Example: after construction dirtyFlags is 0x2, so the listener is set. A later setDialog
        // leaves only 0x1, and 0x1 & 0x2 is 0, so the existing listener stays and reads the new
        // dialog at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog
        com.dalnelin.dashboard.profile.NeeoReportProfileDialog dialog = mDialog;



        // sourceId is not consulted because there is one callback. The check makes a click before
        // setDialog, or after setDialog(null), do nothing.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {


            dialog.onSubmit();
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
