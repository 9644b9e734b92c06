/*
 * Gives one payment method row as four final view fields: a radio button, the method name, the
 * card number and an add or edit label. There are also static ways to create the binding.
 * Overloads without a component argument pass DataBindingUtil's default component to a deprecated
 * twin. That twin has ViewDataBinding inflate or bind R.layout.neeo_adaptor_payment_method and
 * returns the subclass. The constructor stores the views that the subclass mapped, in the order of
 * its parameters.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

/**
 * Binding for neeo_adaptor_payment_method: one payment method, with the saved card number and an
 * add or edit action.
 */
public abstract class NeeoAdaptorPaymentMethodBinding extends ViewDataBinding {
  /**
   * This marks the chosen method; this binding does not link its check state to other rows.
   */
  @NonNull
  public final RadioButton radioButton;

  /**
   * This is the add or edit action text; which word it shows is up to the holder of the binding.
   */
  @NonNull
  public final TextView tvAddOrEdit;

  /**
   * This shows the saved card number, set from outside the binding.
   */
  @NonNull
  public final TextView tvCreditCardNumber;

  /**
   * This is the name of the payment method in the row.
   */
  @NonNull
  public final TextView tvPaymentMethodName;

  /**
   * The view parameters follow the field names in alphabetical order, so a subclass must pass its
   * views in the same order.
   */
  protected NeeoAdaptorPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton radioButton, TextView tvAddOrEdit, TextView tvCreditCardNumber, TextView tvPaymentMethodName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.tvAddOrEdit = tvAddOrEdit;
    this.tvCreditCardNumber = tvCreditCardNumber;
    this.tvPaymentMethodName = tvPaymentMethodName;
  }

  @NonNull
  public static NeeoAdaptorPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only shapes the layout parameters and the caller adds the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoAdaptorPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which binding class ViewDataBinding creates.
    return ViewDataBinding.<NeeoAdaptorPaymentMethodBinding>inflateInternal(inflater, R.layout.neeo_adaptor_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoAdaptorPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoAdaptorPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent drops the XML root's layout_ attributes, so no layout parameters come from
    // them.
    return ViewDataBinding.<NeeoAdaptorPaymentMethodBinding>inflateInternal(inflater, R.layout.neeo_adaptor_payment_method, null, false, component);
  }

  public static NeeoAdaptorPaymentMethodBinding bind(@NonNull View view) {
    // This binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_adaptor_payment_method layout.
   */
  @Deprecated
  public static NeeoAdaptorPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view inflated from the payment method layout.
    return (NeeoAdaptorPaymentMethodBinding)bind(component, view, R.layout.neeo_adaptor_payment_method);
  }
}
