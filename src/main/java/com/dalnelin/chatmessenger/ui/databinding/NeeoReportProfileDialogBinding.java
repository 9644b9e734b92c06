/*
 * Gives typed access to the report profile dialog's views and holds the dialog object the layout
 * binds to. Static factories inflate R.layout.neeo_report_profile_dialog, or attach to an existing
 * root, through ViewDataBinding, which builds the concrete subclass
 * NeeoReportProfileDialogBindingImpl. After creation a caller passes the dialog to setDialog; that
 * implementation stores it in mDialog and schedules a rebind, and getDialog reads the same field
 * back. The submit button's click is forwarded to that stored dialog.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.dashboard.profile.NeeoReportProfileDialog;

public abstract class NeeoReportProfileDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final RadioButton cbOptionFake;

  @NonNull
  public final RadioButton cbOptionHarassment;

  @NonNull
  public final RadioButton cbOptionInappropriate;

  @NonNull
  public final RadioButton cbOptionPretending;

  @NonNull
  public final Group groupReportOptions;

  @NonNull
  public final RadioGroup rgReportOptions;

  @NonNull
  public final TextView tvOptionFake;

  @NonNull
  public final TextView tvOptionHarassment;

  @NonNull
  public final TextView tvOptionInappropriate;

  @NonNull
  public final TextView tvOptionPretending;

  @NonNull
  public final TextView tvReportUser;

  @NonNull
  public final TextView tvSelectReason;

  @Bindable
  protected NeeoReportProfileDialog mDialog;

  /**
   * btnSubmit is an AppCompatButton here, unlike the plain Button of the post dialog. The other
   * parameters follow field order, so the subclass's casts must match this order.
   */
  protected NeeoReportProfileDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, RadioButton cbOptionFake, RadioButton cbOptionHarassment,
      RadioButton cbOptionInappropriate, RadioButton cbOptionPretending, Group groupReportOptions,
      RadioGroup rgReportOptions, TextView tvOptionFake, TextView tvOptionHarassment,
      TextView tvOptionInappropriate, TextView tvOptionPretending, TextView tvReportUser,
      TextView tvSelectReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cbOptionFake = cbOptionFake;
    this.cbOptionHarassment = cbOptionHarassment;
    this.cbOptionInappropriate = cbOptionInappropriate;
    this.cbOptionPretending = cbOptionPretending;
    this.groupReportOptions = groupReportOptions;
    this.rgReportOptions = rgReportOptions;
    this.tvOptionFake = tvOptionFake;
    this.tvOptionHarassment = tvOptionHarassment;
    this.tvOptionInappropriate = tvOptionInappropriate;
    this.tvOptionPretending = tvOptionPretending;
    this.tvReportUser = tvReportUser;
    this.tvSelectReason = tvSelectReason;
  }

  /**
   * Implementations store the argument in mDialog. Null is allowed; in
   * NeeoReportProfileDialogBindingImpl a null dialog makes the submit click do nothing.
   */
  public abstract void setDialog(@Nullable NeeoReportProfileDialog dialog);

  @Nullable
  public NeeoReportProfileDialog getDialog() {
    // Returns whatever setDialog last stored, or null before the first call.
    return mDialog;
  }

  @NonNull
  public static NeeoReportProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NeeoReportProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeeoReportProfileDialogBinding>inflateInternal(inflater, R.layout.neeo_report_profile_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoReportProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NeeoReportProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<NeeoReportProfileDialogBinding>inflateInternal(inflater, R.layout.neeo_report_profile_dialog, null, false, component);
  }

  public static NeeoReportProfileDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NeeoReportProfileDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's bind(Object, View, int) because the argument order differs;
    // the view must be the root of this layout.
    return (NeeoReportProfileDialogBinding)bind(component, view, R.layout.neeo_report_profile_dialog);
  }
}
