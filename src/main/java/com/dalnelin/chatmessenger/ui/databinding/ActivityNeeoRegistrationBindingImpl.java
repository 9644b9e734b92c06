/*
 * Implements the registration binding by copying three values from the bound Countries object
 * (name, dial code and flag code) into the country EditText, the dial-code EditText and the flag
 * ImageView. setData records one dirty bit and schedules a rebind. executeBindings then clears the
 * flags, reads the three values only when data is non-null, and writes all three views together. A
 * null Countries therefore sends null to each of them.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public class ActivityNeeoRegistrationBindingImpl extends ActivityNeeoRegistrationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Lists only the id'd views that take no data. Slot 0 is the root and slots 1 to 3 are the
    // flag image and the two country fields, which are found without this map.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.registration_title, 4);
    sViewsWithIds.put(R.id.registration_text, 5);
    sViewsWithIds.put(R.id.registration_et_number, 6);
    sViewsWithIds.put(R.id.registration_btn_continue, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityNeeoRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: the highest index used, 7, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityNeeoRegistrationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[7]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.registrationEtCountry.setTag(null);
    this.registrationEtCountryCode.setTag(null);
    this.registrationIvCountry.setTag(null);
    setRootTag(root);
    // Sets the 0x2 bit and schedules the first pass, so the views are written once even before
    // setData is called.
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
    // 14 is the id that setData notifies with. Any other id is reported as not set.
    if (14 == variableId) {
      setData((com.dalnelin.chatmessenger.bo.Countries) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.dalnelin.chatmessenger.bo.Countries Data) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local, so the null check and the three getters all see the same object even
    // if setData runs meanwhile.
    com.dalnelin.chatmessenger.bo.Countries data = mData;
    java.lang.String dataFlag_code = null;
    java.lang.String dataDial_code = null;
    java.lang.String dataName = null;

    // 0x3 covers both the data bit and the invalidateAll bit. After construction the flags are 0x2
    // and 0x2 & 0x3 is 2, so the views are written with whatever data holds, even null.
    if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                  // read data.flag_code
                  dataFlag_code = data.getFlag_code();
                  // read data.dial_code
                  dataDial_code = data.getDial_code();
                  // read data.name
                  dataName = data.getName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registrationEtCountry, dataName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registrationEtCountryCode, dataDial_code);
      // The flag code, not the country name, chooses the image. The adapter receives null when
      // data is null.
      com.dalnelin.registrationandverification.RegistrationBindingAdaptors.setCountryFlag(this.registrationIvCountry, dataFlag_code);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
