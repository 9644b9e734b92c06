/*
 * Gives typed access to the thirteen views of the report post dialog layout: a submit button, a
 * radio group with four radio buttons, a constraint Group and six text views. Static inflate and
 * bind factories all route into ViewDataBinding with R.layout.neeo_report_post_dialog.
 * ViewDataBinding returns the concrete binding, which looks up each view once and passes it
 * through the protected constructor, after which the final fields stay fixed. Callers reach the
 * views only through these fields, so renaming a view id in the layout changes the field name
 * callers use.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public abstract class NeeoReportPostDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RadioButton cbOptionFake;

  @NonNull
  public final RadioButton cbOptionHarassment;

  @NonNull
  public final RadioButton cbOptionInappropriate;

  @NonNull
  public final RadioButton cbOptionPretending;

  /**
   * As a ConstraintLayout Group, changing this view's visibility applies to every view it
   * references in the layout.
   */
  @NonNull
  public final Group groupReportOptions;

  @NonNull
  public final RadioGroup rgReportOptions;

  @NonNull
  public final TextView tvOptionFake;

  @NonNull
  public final TextView tvOptionHarassment;

  @NonNull
  public final TextView tvOptionNudity;

  @NonNull
  public final TextView tvOptionViolence;

  @NonNull
  public final TextView tvReportUser;

  @NonNull
  public final TextView tvSelectReason;

  /**
   * Parameters follow field order, not the slot order used by the subclass, so adding a view means
   * updating this signature, the field list and the casts in the subclass together.
   */
  protected NeeoReportPostDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, RadioButton cbOptionFake, RadioButton cbOptionHarassment,
      RadioButton cbOptionInappropriate, RadioButton cbOptionPretending, Group groupReportOptions,
      RadioGroup rgReportOptions, TextView tvOptionFake, TextView tvOptionHarassment,
      TextView tvOptionNudity, TextView tvOptionViolence, TextView tvReportUser,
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
    this.tvOptionNudity = tvOptionNudity;
    this.tvOptionViolence = tvOptionViolence;
    this.tvReportUser = tvReportUser;
    this.tvSelectReason = tvSelectReason;
  }

  @NonNull
  public static NeeoReportPostDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NeeoReportPostDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeeoReportPostDialogBinding>inflateInternal(inflater, R.layout.neeo_report_post_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoReportPostDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NeeoReportPostDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds getRoot() to its own
    // container.
    return ViewDataBinding.<NeeoReportPostDialogBinding>inflateInternal(inflater, R.layout.neeo_report_post_dialog, null, false, component);
  }

  public static NeeoReportPostDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NeeoReportPostDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's bind(Object, View, int) because the argument order differs
    // from the overload above; the view must be this layout's root.
    return (NeeoReportPostDialogBinding)bind(component, view, R.layout.neeo_report_post_dialog);
  }
}
