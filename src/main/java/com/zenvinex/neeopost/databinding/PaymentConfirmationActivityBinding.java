/*
 * Holds the payment confirmation screen's continue button, cross and diamond images, and info and
 * title texts. It also holds two bindable variables, a GooglePayViewModel and a
 * PaymentFlowActivity. Setting either is left to a subclass through the abstract setters, while
 * the getters return whatever was last stored, or null before that. Static inflate and bind
 * methods create the binding for R.layout.payment_confirmation_activity, and the overloads without
 * a component supply DataBindingUtil's default component.
 */
package com.zenvinex.neeopost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.ui.wallet.payment.GooglePayViewModel;
import com.zenvinex.neeopost.ui.wallet.payment.PaymentFlowActivity;

public abstract class PaymentConfirmationActivityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final ImageView diamond;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stored by the subclass's setViewModel; null until that is called.
   */
  @Bindable
  protected GooglePayViewModel mViewModel;

  /**
   * Like mViewModel, written through the abstract setActivity and read by getActivity.
   */
  @Bindable
  protected PaymentFlowActivity mActivity;

  protected PaymentConfirmationActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnContinue, ImageView cross, ImageView diamond,
      AppCompatTextView info, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.cross = cross;
    this.diamond = diamond;
    this.info = info;
    this.title = title;
  }

  /**
   * Both setters are abstract, so how a new value leads to rebinding depends on the subclass.
   */
  public abstract void setViewModel(@Nullable GooglePayViewModel viewModel);

  @Nullable
  public GooglePayViewModel getViewModel() {
    // Returns the last stored view model, or null if none has been set.
    return mViewModel;
  }

  public abstract void setActivity(@Nullable PaymentFlowActivity activity);

  @Nullable
  public PaymentFlowActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static PaymentConfirmationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentConfirmationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates payment_confirmation_activity and returns its binding; root and attachToRoot behave
    // as in LayoutInflater.
    return ViewDataBinding.<PaymentConfirmationActivityBinding>inflateInternal(inflater, R.layout.payment_confirmation_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentConfirmationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentConfirmationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentConfirmationActivityBinding>inflateInternal(inflater, R.layout.payment_confirmation_activity, null, false, component);
  }

  public static PaymentConfirmationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentConfirmationActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to come from payment_confirmation_activity.
    return (PaymentConfirmationActivityBinding)bind(component, view, R.layout.payment_confirmation_activity);
  }
}
