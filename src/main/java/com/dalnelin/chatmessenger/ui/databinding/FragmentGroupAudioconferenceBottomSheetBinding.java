package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalnelin.chatmessenger.ui.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentGroupAudioconferenceBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView contactRecyclerView;

  @NonNull
  public final EditText searchView;

  protected FragmentGroupAudioconferenceBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, RecyclerView contactRecyclerView, EditText searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.contactRecyclerView = contactRecyclerView;
    this.searchView = searchView;
  }

  @NonNull
  public static FragmentGroupAudioconferenceBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_group_audioconference_bottom_sheet, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGroupAudioconferenceBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupAudioconferenceBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_group_audioconference_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupAudioconferenceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_group_audioconference_bottom_sheet, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGroupAudioconferenceBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupAudioconferenceBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_group_audioconference_bottom_sheet, null, false, component);
  }

  public static FragmentGroupAudioconferenceBottomSheetBinding bind(@NonNull View view) {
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
  public static FragmentGroupAudioconferenceBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGroupAudioconferenceBottomSheetBinding)bind(component, view, R.layout.fragment_group_audioconference_bottom_sheet);
  }
}
