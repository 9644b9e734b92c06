package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalnelin.chatmessenger.ui.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityNeeoPaymentSettingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbUserExpense;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPaymentMethods;

  @NonNull
  public final TextView tvReceipts;

  @NonNull
  public final TextView tvTotalExpenseValue;

  protected ActivityNeeoPaymentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar pbUserExpense, Toolbar toolbar, TextView tvPaymentMethods, TextView tvReceipts, TextView tvTotalExpenseValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbUserExpense = pbUserExpense;
    this.toolbar = toolbar;
    this.tvPaymentMethods = tvPaymentMethods;
    this.tvReceipts = tvReceipts;
    this.tvTotalExpenseValue = tvTotalExpenseValue;
  }

  @NonNull
  public static ActivityNeeoPaymentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_neeo_payment_setting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNeeoPaymentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNeeoPaymentSettingBinding>inflateInternal(inflater, R.layout.activity_neeo_payment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNeeoPaymentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_neeo_payment_setting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNeeoPaymentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNeeoPaymentSettingBinding>inflateInternal(inflater, R.layout.activity_neeo_payment_setting, null, false, component);
  }

  public static ActivityNeeoPaymentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityNeeoPaymentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNeeoPaymentSettingBinding)bind(component, view, R.layout.activity_neeo_payment_setting);
  }
}
