package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalnelin.chatmessenger.ui.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentDatePickerBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDatePickerHeading;

  @NonNull
  public final TextView tvDone;

  protected FragmentDatePickerBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, DatePicker datePicker, TextView tvCancel, TextView tvDatePickerHeading, TextView tvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePicker = datePicker;
    this.tvCancel = tvCancel;
    this.tvDatePickerHeading = tvDatePickerHeading;
    this.tvDone = tvDone;
  }

  @NonNull
  public static FragmentDatePickerBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_date_picker_bottom_sheet_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDatePickerBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDatePickerBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_date_picker_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDatePickerBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_date_picker_bottom_sheet_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDatePickerBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDatePickerBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_date_picker_bottom_sheet_dialog, null, false, component);
  }

  public static FragmentDatePickerBottomSheetDialogBinding bind(@NonNull View view) {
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
  public static FragmentDatePickerBottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDatePickerBottomSheetDialogBinding)bind(component, view, R.layout.fragment_date_picker_bottom_sheet_dialog);
  }
}
