/*
 * Wires the dark report dialog layout to a report dialog object: the submit button gets a click
 * listener that calls onSubmit on whatever dialog is set at the moment of the tap. The constructor
 * takes fourteen view slots from mapBindings, passes thirteen of them to the parent, and creates
 * one callback with source id 1 that routes clicks back into _internalCallbackOnClick. setDialog
 * marks flag 0x1 and invalidateAll marks flag 0x2. executeBindings attaches the listener only on
 * the 0x2 pass, because the click handler reads the dialog field itself.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

/**
 * Binds neeo_report_profile_dialog_dark, the dark version of the report dialog. The submit button
 * calls dialog.onSubmit(); the dialog is read when the button is tapped.
 */
public class NeeoReportProfileDialogDarkBindingImpl extends NeeoReportProfileDialogDarkBinding implements com.dalnelin.chatmessenger.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 2 to 13. Slots 0 and 1 belong to the root and btnSubmit, whose tags
        // the constructor clears.
        sViewsWithIds.put(R.id.tv_report_user, 2);
        sViewsWithIds.put(R.id.tv_select_reason, 3);
        sViewsWithIds.put(R.id.group_report_options, 4);
        sViewsWithIds.put(R.id.tv_option_pretending, 5);
        sViewsWithIds.put(R.id.tv_option_fake, 6);
        sViewsWithIds.put(R.id.tv_option_inappropriate, 7);
        sViewsWithIds.put(R.id.tv_option_harassment, 8);
        sViewsWithIds.put(R.id.rg_report_options, 9);
        sViewsWithIds.put(R.id.cb_option_pretending, 10);
        sViewsWithIds.put(R.id.cb_option_fake, 11);
        sViewsWithIds.put(R.id.cb_option_inappropriate, 12);
        sViewsWithIds.put(R.id.cb_option_harassment, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public NeeoReportProfileDialogDarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: slots 0 to 13, matching the highest index put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NeeoReportProfileDialogDarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order, so a change
        // to the layout or to the parent signature must keep these indices in step.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dalnelin.chatmessenger.ui.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 exists, so the first executeBindings pass, which sees flag 0x2,
        // has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 17 is the id this binding uses for the dialog variable; any other id is refused with
        // false.
        if (17 == variableId) {
            setDialog((com.dalnelin.dashboard.profile.NeeoReportProfileDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.dalnelin.dashboard.profile.NeeoReportProfileDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear the change under the same id, 17.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnelin.dashboard.profile.NeeoReportProfileDialog dialog = mDialog;
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: setDialog alone leaves the flags at 0x1, and 0x1 & 0x2 is 0, so the
            // listener is not set again. It was set on the 0x2 pass and reads mDialog on each
            // click.
            this.btnSubmit.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reading the field at click time means a dialog set after the listener was attached is
        // still the one called.
        com.dalnelin.dashboard.profile.NeeoReportProfileDialog dialog = mDialog;
        switch (sourceId) {
            case 1: {
                // A submit click with no dialog set does nothing.
                if (dialog != null) {
                    dialog.onSubmit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
