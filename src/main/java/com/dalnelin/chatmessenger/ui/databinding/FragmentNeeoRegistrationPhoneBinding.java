/*
 * References the views of the fragment_neeo_registration_phone layout: three EditText fields, a
 * continue Button, two ImageViews, two TextViews and three plain View elements. It also carries
 * one bindable variable, mData of type Countries. A subclass implements the abstract setData that
 * writes it, and getData reads it back. Inflate and bind overloads create instances from the
 * layout id like the other bindings here, with the component-less overloads passing
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentNeeoRegistrationPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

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
   * vWCountryIntent, vwLine and vwVertical are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View vWCountryIntent;

  @NonNull
  public final View vwLine;

  @NonNull
  public final View vwVertical;

  @Bindable
  protected Countries mData;

  /**
   * Views arrive in alphabetical field order, so same-typed arguments such as the three EditTexts
   * must keep their positions.
   */
  protected FragmentNeeoRegistrationPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, Button registrationBtnContinue,
      EditText registrationEtCountry, EditText registrationEtCountryCode,
      EditText registrationEtNumber, ImageView registrationIvCountry, TextView registrationText,
      TextView registrationTitle, View vWCountryIntent, View vwLine, View vwVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.registrationBtnContinue = registrationBtnContinue;
    this.registrationEtCountry = registrationEtCountry;
    this.registrationEtCountryCode = registrationEtCountryCode;
    this.registrationEtNumber = registrationEtNumber;
    this.registrationIvCountry = registrationIvCountry;
    this.registrationText = registrationText;
    this.registrationTitle = registrationTitle;
    this.vWCountryIntent = vWCountryIntent;
    this.vwLine = vwLine;
    this.vwVertical = vwVertical;
  }

  /**
   * Accepts null.
   */
  public abstract void setData(@Nullable Countries data);

  /**
   * Returns the current reference with no copy; it stays null until setData assigns a value.
   */
  @Nullable
  public Countries getData() {
    return mData;
  }

  @NonNull
  public static FragmentNeeoRegistrationPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null default component is accepted by the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNeeoRegistrationPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the registration layout and returns the binding for its root.
    return ViewDataBinding.<FragmentNeeoRegistrationPhoneBinding>inflateInternal(inflater, R.layout.fragment_neeo_registration_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeeoRegistrationPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNeeoRegistrationPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters.
    return ViewDataBinding.<FragmentNeeoRegistrationPhoneBinding>inflateInternal(inflater, R.layout.fragment_neeo_registration_phone, null, false, component);
  }

  public static FragmentNeeoRegistrationPhoneBinding bind(@NonNull View view) {
    // The view should be the root of a view inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentNeeoRegistrationPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's binding belongs to fragment_neeo_registration_phone.
    return (FragmentNeeoRegistrationPhoneBinding)bind(component, view, R.layout.fragment_neeo_registration_phone);
  }
}
