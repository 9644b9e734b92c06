/*
 * Exposes typed references to the registration layout's id'd views, plus a bindable Countries
 * value that fills the country fields. Every inflate and bind overload resolves through
 * R.layout.activity_neeo_registration and yields the subclass that implements setData. getData
 * only returns the last stored value, so assigning mData directly would bypass the dirty bit and
 * the rebind that the setter requests.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.bo.Countries;
import com.dalnelin.chatmessenger.ui.R;

public abstract class ActivityNeeoRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final Button registrationBtnContinue;

  @NonNull
  public final EditText registrationEtCountry;

  @NonNull
  public final EditText registrationEtCountryCode;

  @NonNull
  public final EditText registrationEtNumber;

  @NonNull
  public final ImageView registrationIvCountry;

  @NonNull
  public final TextView registrationText;

  @NonNull
  public final TextView registrationTitle;

  /**
   * Null until setData runs. While it is null, the country name, dial code and flag views are
   * bound with null values.
   */
  @Bindable
  protected Countries mData;

  /**
   * Views arrive already found and cast by the subclass; they are stored as given without checks.
   */
  protected ActivityNeeoRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button registrationBtnContinue, EditText registrationEtCountry,
      EditText registrationEtCountryCode, EditText registrationEtNumber,
      ImageView registrationIvCountry, TextView registrationText, TextView registrationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.registrationBtnContinue = registrationBtnContinue;
    this.registrationEtCountry = registrationEtCountry;
    this.registrationEtCountryCode = registrationEtCountryCode;
    this.registrationEtNumber = registrationEtNumber;
    this.registrationIvCountry = registrationIvCountry;
    this.registrationText = registrationText;
    this.registrationTitle = registrationTitle;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind of the three country
   * views.
   */
  public abstract void setData(@Nullable Countries data);

  @Nullable
  public Countries getData() {
    return mData;
  }

  @NonNull
  public static ActivityNeeoRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A null root makes attachToRoot irrelevant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeeoRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNeeoRegistrationBinding>inflateInternal(inflater, R.layout.activity_neeo_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNeeoRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the caller must place getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeeoRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNeeoRegistrationBinding>inflateInternal(inflater, R.layout.activity_neeo_registration, null, false, component);
  }

  /**
   * Meant for a view tree already inflated from this layout, rather than inflating a new one.
   */
  public static ActivityNeeoRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNeeoRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNeeoRegistrationBinding)bind(component, view, R.layout.activity_neeo_registration);
  }
}
