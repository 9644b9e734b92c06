/*
 * Maps the verification layout's views into FragmentVerificatonBinding and writes the data
 * variable into two text views. setData stores the string, sets dirty bit 0x2 and requests a
 * rebind. executeBindings then clears the flags. When bit 0x2 or the all bit 0x4 is set, it writes
 * data followed by " . " into the number view and passes data unchanged to a registration binding
 * adapter for the title. code is stored but no view reads it, and no observables are watched.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnelin.chatmessenger.ui.R;

public class FragmentVerificatonBindingImpl extends FragmentVerificatonBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slots 3 to 19 are found by id. Slots 0 to 2 (root, title and number) are mapped from binding
    // tags.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.gl, 3);
    sViewsWithIds.put(R.id.verify_tv_content, 4);
    sViewsWithIds.put(R.id.verify_tv_wrong_number, 5);
    sViewsWithIds.put(R.id.verify_et_code1, 6);
    sViewsWithIds.put(R.id.verify_et_code2, 7);
    sViewsWithIds.put(R.id.verify_et_code3, 8);
    sViewsWithIds.put(R.id.verify_et_code4, 9);
    sViewsWithIds.put(R.id.verify_et_code5, 10);
    sViewsWithIds.put(R.id.verify_et_code6, 11);
    sViewsWithIds.put(R.id.verify_tv_six_digit, 12);
    sViewsWithIds.put(R.id.verify_tv_request_again_content, 13);
    sViewsWithIds.put(R.id.verify_tv_resend_sms, 14);
    sViewsWithIds.put(R.id.verify_tv_sms_timer, 15);
    sViewsWithIds.put(R.id.verify_tv_call_me, 16);
    sViewsWithIds.put(R.id.verify_tv_call_timer, 17);
    sViewsWithIds.put(R.id.verify_btn_continue, 18);
    sViewsWithIds.put(R.id.vFreezeEverything, 19);
  }

  public FragmentVerificatonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twenty slots: index 0 is the root, and 1 to 19 are the views found by tag or listed in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private FragmentVerificatonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero observable local fields, so no LiveData or observable is ever registered.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[19]
        , (android.widget.Button) bindings[18]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[9]
        , (android.widget.EditText) bindings[10]
        , (android.widget.EditText) bindings[11]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    // Only the three views mapped by tag have their tags cleared.
    this.root.setTag(null);
    this.verifyTvNumber.setTag(null);
    this.verifyTvTitle.setTag(null);
    setRootTag(root);
    // Sets the all bit, so the first pass writes both text views even if setData is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 alone satisfies the 0x6 mask tested in executeBindings.
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 14 matches the id setData passes to notifyPropertyChanged, and 10 routes to setCode. Any
    // other id returns false.
    if (10 == variableId) {
      setCode((java.lang.String) variable);
    }
    else if (14 == variableId) {
      setData((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCode(@Nullable java.lang.String Code) {
    // Only stores the value. It sets no dirty bit, sends no notifyPropertyChanged and requests no
    // rebind.
    this.mCode = Code;
  }

  @Override
  public void setData(@Nullable java.lang.String Data) {
    // Bit 0x2 is the data bit tested by the 0x6 mask.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields, there is nothing to mark dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setData during binding schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String data = mData;
    java.lang.String dataVerifyTvNumberJavaLangStringVerifyTvNumber = null;

    // Uses Java string concatenation: data "12345" gives "12345 . ", and null data gives "null .
    // ".
    if ((dirtyFlags & 0x6L) != 0) {
      // read (data) + (" . ")
      dataVerifyTvNumberJavaLangStringVerifyTvNumber = (data) + (" . ");
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyTvNumber, dataVerifyTvNumberJavaLangStringVerifyTvNumber);
      // The title receives the raw data string, not the concatenated one.
      com.dalnelin.registrationandverification.RegistrationBindingAdaptors.settext(this.verifyTvTitle, data);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): data
      flag 2 (0x4L): null
  flag mapping end*/
}
