package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalnelin.chatmessenger.ui.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentNeeoNearbyMeSettingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat accountSwitch;

  @NonNull
  public final SwitchCompat nearbySwitch;

  @NonNull
  public final SwitchCompat restrictNearByChatSwitch;

  @NonNull
  public final TextView restrictNearByChatTv;

  protected FragmentNeeoNearbyMeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchCompat accountSwitch, SwitchCompat nearbySwitch, SwitchCompat restrictNearByChatSwitch, TextView restrictNearByChatTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSwitch = accountSwitch;
    this.nearbySwitch = nearbySwitch;
    this.restrictNearByChatSwitch = restrictNearByChatSwitch;
    this.restrictNearByChatTv = restrictNearByChatTv;
  }

  @NonNull
  public static FragmentNeeoNearbyMeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_nearby_me_setting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNeeoNearbyMeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNeeoNearbyMeSettingBinding>inflateInternal(inflater, R.layout.fragment_neeo_nearby_me_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeeoNearbyMeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_nearby_me_setting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNeeoNearbyMeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNeeoNearbyMeSettingBinding>inflateInternal(inflater, R.layout.fragment_neeo_nearby_me_setting, null, false, component);
  }

  public static FragmentNeeoNearbyMeSettingBinding bind(@NonNull View view) {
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
  public static FragmentNeeoNearbyMeSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNeeoNearbyMeSettingBinding)bind(component, view, R.layout.fragment_neeo_nearby_me_setting);
  }
}
