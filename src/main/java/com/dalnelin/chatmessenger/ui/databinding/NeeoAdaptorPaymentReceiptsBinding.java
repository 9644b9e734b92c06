/*
 * Declares the six text views of a payment receipt row and the ways to obtain a binding for that
 * layout. Every inflate overload ends in inflateInternal with the neeo_adaptor_payment_receipts
 * layout id, and both bind overloads hand an existing root to the library. The shorter overloads
 * only add DataBindingUtil's default component and delegate to the deprecated ones. A concrete
 * subclass fills the view fields through the protected constructor.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

/**
 * Binding for neeo_adaptor_payment_receipts: one payment receipt of the ads manager.
 */
public abstract class NeeoAdaptorPaymentReceiptsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBudget;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPaymentMethodName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransactionId;

  /**
   * Called once by the concrete subclass with the views it found in the inflated tree;
   * _localFieldCount is the number of observable fields it watches.
   */
  protected NeeoAdaptorPaymentReceiptsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBudget, TextView tvDate, TextView tvPaymentMethodName, TextView tvStatus, TextView tvTitle, TextView tvTransactionId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBudget = tvBudget;
    this.tvDate = tvDate;
    this.tvPaymentMethodName = tvPaymentMethodName;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTransactionId = tvTransactionId;
  }

  @NonNull
  public static NeeoAdaptorPaymentReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new row is added to root; with false, root only supplies
    // layout parameters and the caller adds the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoAdaptorPaymentReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeeoAdaptorPaymentReceiptsBinding>inflateInternal(inflater, R.layout.neeo_adaptor_payment_receipts, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoAdaptorPaymentReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoAdaptorPaymentReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeeoAdaptorPaymentReceiptsBinding>inflateInternal(inflater, R.layout.neeo_adaptor_payment_receipts, null, false, component);
  }

  public static NeeoAdaptorPaymentReceiptsBinding bind(@NonNull View view) {
    // Uses the default component; view must already hold a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_adaptor_payment_receipts layout.
   */
  @Deprecated
  public static NeeoAdaptorPaymentReceiptsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view.
    return (NeeoAdaptorPaymentReceiptsBinding)bind(component, view, R.layout.neeo_adaptor_payment_receipts);
  }
}
