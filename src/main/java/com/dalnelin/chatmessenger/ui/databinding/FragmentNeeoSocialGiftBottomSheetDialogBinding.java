package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalnelin.chatmessenger.ui.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentNeeoSocialGiftBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  protected FragmentNeeoSocialGiftBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static FragmentNeeoSocialGiftBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_social_gift_bottom_sheet_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNeeoSocialGiftBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNeeoSocialGiftBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_neeo_social_gift_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeeoSocialGiftBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_social_gift_bottom_sheet_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNeeoSocialGiftBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNeeoSocialGiftBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_neeo_social_gift_bottom_sheet_dialog, null, false, component);
  }

  public static FragmentNeeoSocialGiftBottomSheetDialogBinding bind(@NonNull View view) {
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
  public static FragmentNeeoSocialGiftBottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNeeoSocialGiftBottomSheetDialogBinding)bind(component, view, R.layout.fragment_neeo_social_gift_bottom_sheet_dialog);
  }
}
