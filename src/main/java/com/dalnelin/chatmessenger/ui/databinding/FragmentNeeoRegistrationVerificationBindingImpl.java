/*
 * Implements the verification binding: it maps 18 view slots, watches one observable boolean, and
 * computes two outputs. Those outputs are the visibility of tvWarning and the text of
 * verifyTvContent, which combines a string resource with the data value. Dirty bits record what
 * changed: 0x1 for the warning observable (replaced or toggled), 0x4 for data, and 0x8 for a full
 * refresh. executeBindings takes a snapshot of the bits and clears them, updates the visibility
 * when the mask 0x9 matches, and updates the text when the mask 0xC matches. Changes to the
 * observable arrive through updateRegistration and onFieldChange, which set bit 0x1 and let the
 * base class schedule the pass.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNeeoRegistrationVerificationBindingImpl extends FragmentNeeoRegistrationVerificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps ids to slots 3 to 17. Slots 0, 1 and 2 are read directly by the constructor as the
        // root, verifyTvContent and tvWarning.
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.verify_tv_title, 3);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.verify_et_code1, 4);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.verify_et_code2, 5);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.verify_et_code3, 6);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.verify_et_code4, 7);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.verify_et_code5, 8);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.verify_et_code6, 9);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.verify_tv_six_digit, 10);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.verify_tv_request_again_content, 11);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.verify_tv_sms_timer, 12);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.verify_tv_resend_sms, 13);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.verify_tv_call_me, 14);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.verify_tv_call_timer, 15);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.verify_btn_continue, 16);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.vFreezeEverything, 17);
    }

    public FragmentNeeoRegistrationVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, covering indices 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentNeeoRegistrationVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer index 0. setWarningVisibility and
        // onFieldChange both use that index for the warning observable.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[17]
            , (android.widget.Button) bindings[16]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        // Only the three views used in expressions, or the root, had tags to clear. setRootTag
        // then attaches this binding to the root view.
        this.root.setTag(null);
        this.tvWarning.setTag(null);
        this.verifyTvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in both masks, 0x9 and 0xC, so the first pass sets both the
                // warning visibility and the content text.
                mDirtyFlags = 0x8L;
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
        // 10: code, 14: data, 82: warningVisibility
        if (10 == variableId) {
            setCode((String) variable);
        }
        else if (14 == variableId) {
            setData((String) variable);
        }
        else if (82 == variableId) {
            setWarningVisibility((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCode(@Nullable String Code) {
        // Only stores the value. No dirty bit is set, no property is notified and no rebind is
        // requested.
        this.mCode = Code;
    }

    @Override
    public void setData(@Nullable String Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setWarningVisibility(@Nullable androidx.databinding.ObservableBoolean WarningVisibility) {
        // updateRegistration moves the listener at index 0 from any earlier ObservableBoolean to
        // this one, or to none when null is passed. Later set() calls then reach onFieldChange
        // with id 0.
        updateRegistration(0, WarningVisibility);
        this.mWarningVisibility = WarningVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the only registered observable, so every other index returns false
                // and schedules nothing.
                return onChangeWarningVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWarningVisibility(androidx.databinding.ObservableBoolean WarningVisibility, int fieldId) {
        // Field id 0 is the whole-object change an ObservableBoolean reports when its value is
        // set. Returning true asks the base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String data = mData;
        androidx.databinding.ObservableBoolean warningVisibility = mWarningVisibility;
        int warningVisibilityViewVISIBLEViewINVISIBLE = 0;
        java.lang.String verifyTvContentAndroidStringTxtAutoDetectSmsData = null;
        java.lang.String verifyTvContentAndroidStringTxtAutoDetectSmsData1 = null;
        boolean warningVisibilityGet = false;

        // 0xC combines the data bit 0x4 and the full bit 0x8. Example: with the resource "R" and
        // data "D", the text becomes "R D.". When data is null, string concatenation inserts the
        // word "null".
        if ((dirtyFlags & 0xcL) != 0) {

                // read @string/txt_auto_detect_sms + " " + data
                verifyTvContentAndroidStringTxtAutoDetectSmsData1 = this.verifyTvContent.getResources().getString(com.dalnelin.chatmessenger.ui.R.string.txt_auto_detect_sms) + " " + data;


                // read @string/txt_auto_detect_sms + " " + data + "."
                verifyTvContentAndroidStringTxtAutoDetectSmsData = verifyTvContentAndroidStringTxtAutoDetectSmsData1 + ".";
        }
        // 0x9 combines the warning bit 0x1 and the full bit 0x8. A null observable leaves
        // warningVisibilityGet false, so the warning becomes INVISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {



                if (warningVisibility != null) {
                    // read warningVisibility.get()
                    warningVisibilityGet = warningVisibility.get();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(warningVisibilityGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read warningVisibility.get() ? View.VISIBLE : View.INVISIBLE
                warningVisibilityViewVISIBLEViewINVISIBLE = ((warningVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.tvWarning.setVisibility(warningVisibilityViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyTvContent, verifyTvContentAndroidStringTxtAutoDetectSmsData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): warningVisibility
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flag 4 (0x10L): warningVisibility.get() ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): warningVisibility.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
