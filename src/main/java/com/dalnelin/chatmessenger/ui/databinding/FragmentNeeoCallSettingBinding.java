/*
 * Gives typed access to the call-setting screen's views: three switches, each paired with a
 * RelativeLayout row (internet calls, mobile data, both). The static inflate and bind methods all
 * resolve to the fragment_neeo_call_setting layout. Inflation goes through
 * ViewDataBinding.inflateInternal, and binding an existing view goes through ViewDataBinding.bind,
 * which returns a concrete subclass that this class exposes as the abstract type. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The view fields are
 * final and are set once by the subclass constructor.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public abstract class FragmentNeeoCallSettingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat bothConnection;

  @NonNull
  public final RelativeLayout layoutBoth;

  @NonNull
  public final RelativeLayout layoutInternetCalls;

  @NonNull
  public final RelativeLayout layoutMobileData;

  @NonNull
  public final SwitchCompat mobileNetworkCall;

  @NonNull
  public final SwitchCompat wificall;

  /**
   * The subclass passes views in the order of these parameters, not in the order of its binding
   * slots. _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected FragmentNeeoCallSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat bothConnection, RelativeLayout layoutBoth,
      RelativeLayout layoutInternetCalls, RelativeLayout layoutMobileData,
      SwitchCompat mobileNetworkCall, SwitchCompat wificall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bothConnection = bothConnection;
    this.layoutBoth = layoutBoth;
    this.layoutInternetCalls = layoutInternetCalls;
    this.layoutMobileData = layoutMobileData;
    this.mobileNetworkCall = mobileNetworkCall;
    this.wificall = wificall;
  }

  /**
   * Inflates into the given parent. The view is added to it only when attachToRoot is true, and
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentNeeoCallSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared path for the parent-aware inflate. A null component means no custom binding component
   * is used.
   */
  @NonNull

  @Deprecated
  public static FragmentNeeoCallSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNeeoCallSettingBinding>inflateInternal(inflater, R.layout.fragment_neeo_call_setting, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, which suits a fragment that returns the root
   * view itself.
   */
  @NonNull
  public static FragmentNeeoCallSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull

  @Deprecated
  public static FragmentNeeoCallSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNeeoCallSettingBinding>inflateInternal(inflater, R.layout.fragment_neeo_call_setting, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view is expected to be the root of
   * fragment_neeo_call_setting.
   */
  public static FragmentNeeoCallSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view has to come from this layout for the cast to
   * hold.
   */
  @Deprecated
  public static FragmentNeeoCallSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNeeoCallSettingBinding)bind(component, view, R.layout.fragment_neeo_call_setting);
  }
}
