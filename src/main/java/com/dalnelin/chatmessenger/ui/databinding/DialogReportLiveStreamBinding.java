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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalnelin.chatmessenger.ui.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class DialogReportLiveStreamBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RadioButton cbOptionDoNotLike;

  @NonNull
  public final RadioButton cbOptionHarassment;

  @NonNull
  public final RadioButton cbOptionNudity;

  @NonNull
  public final RadioButton cbOptionViolence;

  @NonNull
  public final RadioGroup rgReportOptions;

  @NonNull
  public final TextView tvOptionDoNotLike;

  @NonNull
  public final TextView tvOptionHarassment;

  @NonNull
  public final TextView tvOptionNudity;

  @NonNull
  public final TextView tvOptionViolence;

  protected DialogReportLiveStreamBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmit, RadioButton cbOptionDoNotLike, RadioButton cbOptionHarassment, RadioButton cbOptionNudity, RadioButton cbOptionViolence, RadioGroup rgReportOptions, TextView tvOptionDoNotLike, TextView tvOptionHarassment, TextView tvOptionNudity, TextView tvOptionViolence) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cbOptionDoNotLike = cbOptionDoNotLike;
    this.cbOptionHarassment = cbOptionHarassment;
    this.cbOptionNudity = cbOptionNudity;
    this.cbOptionViolence = cbOptionViolence;
    this.rgReportOptions = rgReportOptions;
    this.tvOptionDoNotLike = tvOptionDoNotLike;
    this.tvOptionHarassment = tvOptionHarassment;
    this.tvOptionNudity = tvOptionNudity;
    this.tvOptionViolence = tvOptionViolence;
  }

  @NonNull
  public static DialogReportLiveStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_report_live_stream, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogReportLiveStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReportLiveStreamBinding>inflateInternal(inflater, R.layout.dialog_report_live_stream, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReportLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_report_live_stream, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogReportLiveStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogReportLiveStreamBinding>inflateInternal(inflater, R.layout.dialog_report_live_stream, null, false, component);
  }

  public static DialogReportLiveStreamBinding bind(@NonNull View view) {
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
  public static DialogReportLiveStreamBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogReportLiveStreamBinding)bind(component, view, R.layout.dialog_report_live_stream);
  }
}
