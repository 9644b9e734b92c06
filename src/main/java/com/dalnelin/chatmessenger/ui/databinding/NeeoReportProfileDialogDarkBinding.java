/*
 * Carries the same view set and dialog property as the report profile binding, but inflates and
 * binds R.layout.neeo_report_profile_dialog_dark. Static factories route through ViewDataBinding,
 * which returns the concrete subclass. That subclass fills the final view fields via the protected
 * constructor and implements setDialog, while getDialog reads mDialog from here. Both this class
 * and NeeoReportProfileDialogBinding extend ViewDataBinding directly, so code handling both
 * layouts must treat the two types separately.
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

public abstract class NeeoReportProfileDialogDarkBinding extends ViewDataBinding {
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
   * Parameters follow field order, so a subclass must pass its looked-up views in exactly this
   * order for each field to get the right view.
   */
  protected NeeoReportProfileDialogDarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSubmit, RadioButton cbOptionFake,
      RadioButton cbOptionHarassment, RadioButton cbOptionInappropriate,
      RadioButton cbOptionPretending, Group groupReportOptions, RadioGroup rgReportOptions,
      TextView tvOptionFake, TextView tvOptionHarassment, TextView tvOptionInappropriate,
      TextView tvOptionPretending, TextView tvReportUser, TextView tvSelectReason) {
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
   * The concrete subclass must store the argument in mDialog for getDialog to return it.
   */
  public abstract void setDialog(@Nullable NeeoReportProfileDialog dialog);

  @Nullable
  public NeeoReportProfileDialog getDialog() {
    // Returns null until setDialog has stored a dialog.
    return mDialog;
  }

  @NonNull
  public static NeeoReportProfileDialogDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NeeoReportProfileDialogDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added under root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<NeeoReportProfileDialogDarkBinding>inflateInternal(inflater, R.layout.neeo_report_profile_dialog_dark, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoReportProfileDialogDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NeeoReportProfileDialogDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds getRoot() to a container
    // itself.
    return ViewDataBinding.<NeeoReportProfileDialogDarkBinding>inflateInternal(inflater, R.layout.neeo_report_profile_dialog_dark, null, false, component);
  }

  public static NeeoReportProfileDialogDarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NeeoReportProfileDialogDarkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves to ViewDataBinding's bind(Object, View, int) because the argument order differs;
    // the view must be the root of the dark layout.
    return (NeeoReportProfileDialogDarkBinding)bind(component, view, R.layout.neeo_report_profile_dialog_dark);
  }
}
