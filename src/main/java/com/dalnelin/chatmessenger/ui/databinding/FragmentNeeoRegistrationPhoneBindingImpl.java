/*
 * Binds the phone-registration layout to a single Countries value and copies its name, dial code
 * and flag code into three views. The constructor finds the views into a fixed array of slots,
 * hands them to the superclass by position, and then calls invalidateAll so that the first bind
 * pass runs. setData stores the value, sets dirty bit 0x1 and asks for a rebind. executeBindings
 * takes the dirty bits and clears them under a lock, and runs the view updates when 0x1 or the
 * full-refresh bit 0x2 is set. It watches no observable fields, so onFieldChange never schedules
 * work.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNeeoRegistrationPhoneBindingImpl extends FragmentNeeoRegistrationPhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 4 to 11 of the bindings array. Slots 0 to 3 are not listed
        // here; the constructor reads them as the root and the three views whose tags it clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.registration_title, 4);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.registration_text, 5);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.ivArrow, 6);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.vwVertical, 7);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.vWCountryIntent, 8);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.registration_et_number, 9);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.vwLine, 10);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.registration_btn_continue, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentNeeoRegistrationPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 must cover the highest slot index, 11. Adding a view with a new
        // slot means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentNeeoRegistrationPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // returns false. The casts are positional and must follow the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[7]
            );
        // The tags on the three bound views and the root are cleared once mapping has used them.
        // setRootTag then attaches this binding to the root view.
        this.registrationEtCountry.setTag(null);
        this.registrationEtCountryCode.setTag(null);
        this.registrationIvCountry.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. executeBindings tests the mask 0x3, so after this
                // call 0x2 & 0x3 = 2, and every view is set even while mData is still null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the setters, which can write mDirtyFlags from another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than data, so a caller can tell the value was not
        // applied.
        boolean variableSet = true;
        // 14: data
        if (14 == variableId) {
            setData((com.dalnelin.chatmessenger.bo.Countries) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dalnelin.chatmessenger.bo.Countries Data) {
        // The field is written before the dirty bit is set. A bind pass that sees bit 0x1
        // therefore reads the new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and reset together. A setData call that lands during the pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnelin.chatmessenger.bo.Countries data = mData;
        java.lang.String dataDialCode = null;
        java.lang.String dataName = null;
        java.lang.String dataFlagCode = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null, all three strings stay null. The text fields and the flag
                // adapter then receive null.
                if (data != null) {
                    // read data.dial_code
                    dataDialCode = data.getDial_code();
                    // read data.name
                    dataName = data.getName();
                    // read data.flag_code
                    dataFlagCode = data.getFlag_code();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registrationEtCountry, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registrationEtCountryCode, dataDialCode);
            // The flag code goes through a custom binding adapter rather than a standard view
            // setter.
            com.dalnelin.registrationandverification.RegistrationBindingAdaptors.setCountryFlag(this.registrationIvCountry, dataFlagCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
