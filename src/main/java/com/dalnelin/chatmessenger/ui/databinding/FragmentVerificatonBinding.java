/*
 * Declares the view holder for the verification layout. It holds public final references to the
 * layout's guideline, root container, continue button, six code EditTexts and its text views, plus
 * two bindable String values, data and code. A subclass passes the mapped views in through the
 * protected constructor and implements setData and setCode. Every static inflate and bind method
 * loads or attaches R.layout.fragment_verificaton and returns the binding cast to this type.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public abstract class FragmentVerificatonBinding extends ViewDataBinding {

  /**
   * View fields are final and set only in the constructor, so each one keeps the same view for the
   * life of the binding.
   */
  public final androidx.constraintlayout.widget.Guideline gl;

  public final androidx.constraintlayout.widget.ConstraintLayout root;

  public final android.view.View vFreezeEverything;

  public final android.widget.Button verifyBtnContinue;

  public final android.widget.EditText verifyEtCode1;

  public final android.widget.EditText verifyEtCode2;

  public final android.widget.EditText verifyEtCode3;

  public final android.widget.EditText verifyEtCode4;

  public final android.widget.EditText verifyEtCode5;

  public final android.widget.EditText verifyEtCode6;

  public final android.widget.TextView verifyTvCallMe;

  public final android.widget.TextView verifyTvCallTimer;

  public final android.widget.TextView verifyTvContent;

  public final android.widget.TextView verifyTvNumber;

  public final android.widget.TextView verifyTvRequestAgainContent;

  public final android.widget.TextView verifyTvResendSms;

  public final android.widget.TextView verifyTvSixDigit;

  public final android.widget.TextView verifyTvSmsTimer;

  public final android.widget.TextView verifyTvTitle;

  public final android.widget.TextView verifyTvWrongNumber;

  /**
   * Backing field for data. getData returns whatever setData last stored, or null before any call.
   */
  @Bindable
  protected String mData;

  /**
   * Backing field for code, written only by the subclass setter.
   */
  @Bindable
  protected String mCode;

  /**
   * Arguments must arrive in this exact order. _localFieldCount is the number of observable slots
   * the subclass watches, which is zero in FragmentVerificatonBindingImpl.
   */
  protected FragmentVerificatonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Guideline gl,
      androidx.constraintlayout.widget.ConstraintLayout root, android.view.View vFreezeEverything,
      android.widget.Button verifyBtnContinue, android.widget.EditText verifyEtCode1,
      android.widget.EditText verifyEtCode2, android.widget.EditText verifyEtCode3,
      android.widget.EditText verifyEtCode4, android.widget.EditText verifyEtCode5,
      android.widget.EditText verifyEtCode6, android.widget.TextView verifyTvCallMe,
      android.widget.TextView verifyTvCallTimer, android.widget.TextView verifyTvContent,
      android.widget.TextView verifyTvNumber, android.widget.TextView verifyTvRequestAgainContent,
      android.widget.TextView verifyTvResendSms, android.widget.TextView verifyTvSixDigit,
      android.widget.TextView verifyTvSmsTimer, android.widget.TextView verifyTvTitle,
      android.widget.TextView verifyTvWrongNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gl = gl;
    this.root = root;
    this.vFreezeEverything = vFreezeEverything;
    this.verifyBtnContinue = verifyBtnContinue;
    this.verifyEtCode1 = verifyEtCode1;
    this.verifyEtCode2 = verifyEtCode2;
    this.verifyEtCode3 = verifyEtCode3;
    this.verifyEtCode4 = verifyEtCode4;
    this.verifyEtCode5 = verifyEtCode5;
    this.verifyEtCode6 = verifyEtCode6;
    this.verifyTvCallMe = verifyTvCallMe;
    this.verifyTvCallTimer = verifyTvCallTimer;
    this.verifyTvContent = verifyTvContent;
    this.verifyTvNumber = verifyTvNumber;
    this.verifyTvRequestAgainContent = verifyTvRequestAgainContent;
    this.verifyTvResendSms = verifyTvResendSms;
    this.verifyTvSixDigit = verifyTvSixDigit;
    this.verifyTvSmsTimer = verifyTvSmsTimer;
    this.verifyTvTitle = verifyTvTitle;
    this.verifyTvWrongNumber = verifyTvWrongNumber;
  }

  /**
   * FragmentVerificatonBindingImpl stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setData(@Nullable String Data);

  @Nullable
  public String getData() {
    return mData;
  }

  /**
   * FragmentVerificatonBindingImpl only stores the code, and no view reads it there.
   */
  public abstract void setCode(@Nullable String Code);

  @Nullable
  public String getCode() {
    return mCode;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentVerificatonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerificatonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_verificaton with root as parent, attaching it
    // only when attachToRoot is true, and returns the binding created for that layout.
    return (FragmentVerificatonBinding)ViewDataBinding.<FragmentVerificatonBinding>inflateInternal(
        inflater, R.layout.fragment_verificaton, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerificatonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerificatonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to the hierarchy itself.
    return (FragmentVerificatonBinding)ViewDataBinding.<FragmentVerificatonBinding>inflateInternal(
        inflater, R.layout.fragment_verificaton, null, false, component);
  }

  public static FragmentVerificatonBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerificatonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of R.layout.fragment_verificaton, since that layout id
    // selects the binding class.
    return (FragmentVerificatonBinding)bind(component, view, R.layout.fragment_verificaton);
  }
}
