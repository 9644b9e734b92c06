package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalnelin.chatmessenger.ui.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentStreamingFilterBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvStreamingFilters;

  protected FragmentStreamingFilterBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvStreamingFilters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvStreamingFilters = rcvStreamingFilters;
  }

  @NonNull
  public static FragmentStreamingFilterBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_streaming_filter_bottom_sheet_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStreamingFilterBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStreamingFilterBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_streaming_filter_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStreamingFilterBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_streaming_filter_bottom_sheet_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStreamingFilterBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentStreamingFilterBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_streaming_filter_bottom_sheet_dialog, null, false, component);
  }

  public static FragmentStreamingFilterBottomSheetDialogBinding bind(@NonNull View view) {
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
  public static FragmentStreamingFilterBottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStreamingFilterBottomSheetDialogBinding)bind(component, view, R.layout.fragment_streaming_filter_bottom_sheet_dialog);
  }
}
