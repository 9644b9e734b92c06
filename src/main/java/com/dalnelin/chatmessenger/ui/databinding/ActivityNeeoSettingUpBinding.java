/*
 * Gives typed, non-null handles to the five views of the activity_neeo_setting_up layout: a logo,
 * three texts and a progress bar. The inflate overloads create the layout and return its binding,
 * and the bind overloads attach to a view already inflated from it. Overloads without a component
 * argument pass DataBindingUtil's default component. The ones taking a component are deprecated. A
 * concrete subclass finds the views and hands them in through the protected constructor.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public abstract class ActivityNeeoSettingUpBinding extends ViewDataBinding {
  @NonNull
  public final TextView settingUpGettingReady;

  @NonNull
  public final ImageView settingUpLogo;

  @NonNull
  public final TextView settingUpPleaseWait;

  @NonNull
  public final ProgressBar settingUpProgressBar;

  @NonNull
  public final TextView settingUpTitle;

  /**
   * Views arrive already looked up; _localFieldCount tells the base class how many observable
   * fields the subclass will watch.
   */
  protected ActivityNeeoSettingUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView settingUpGettingReady, ImageView settingUpLogo, TextView settingUpPleaseWait,
      ProgressBar settingUpProgressBar, TextView settingUpTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingUpGettingReady = settingUpGettingReady;
    this.settingUpLogo = settingUpLogo;
    this.settingUpPleaseWait = settingUpPleaseWait;
    this.settingUpProgressBar = settingUpProgressBar;
    this.settingUpTitle = settingUpTitle;
  }

  @NonNull
  public static ActivityNeeoSettingUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default DataBindingComponent, so the result depends on whatever
    // DataBindingUtil currently holds as default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeeoSettingUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding for the new view typed by the explicit type argument.
    return ViewDataBinding.<ActivityNeeoSettingUpBinding>inflateInternal(inflater, R.layout.activity_neeo_setting_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNeeoSettingUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeeoSettingUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the new root view has no parent and gets no layout params from
    // a container.
    return ViewDataBinding.<ActivityNeeoSettingUpBinding>inflateInternal(inflater, R.layout.activity_neeo_setting_up, null, false, component);
  }

  public static ActivityNeeoSettingUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNeeoSettingUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_neeo_setting_up, since the base bind
    // chooses the binding class by that layout id.
    return (ActivityNeeoSettingUpBinding)bind(component, view, R.layout.activity_neeo_setting_up);
  }
}
