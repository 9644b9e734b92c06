/*
 * Exposes the five views of notification_list_row as final fields, and offers static factories
 * that inflate that layout or wrap an existing view. The concrete subclass finds the views and
 * passes them to the protected constructor; callers then read catagory, notificationType,
 * ringtoneName, divider and toggleButton directly. The overloads that take a component are
 * deprecated, and the others forward DataBindingUtil's default component to them.
 */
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

public abstract class NotificationListRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView catagory;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView notificationType;

  @NonNull
  public final TextView ringtoneName;

  @NonNull
  public final SwitchCompat toggleButton;

  /**
   * Parameters follow the sorted field order. Three of them are TextView, so a call with the wrong
   * order still compiles but mixes up the text fields.
   */
  protected NotificationListRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView catagory, View divider, TextView notificationType, TextView ringtoneName,
      SwitchCompat toggleButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catagory = catagory;
    this.divider = divider;
    this.notificationType = notificationType;
    this.ringtoneName = ringtoneName;
    this.toggleButton = toggleButton;
  }

  /**
   * Pass false when the caller adds the view itself; root then only supplies layout params. With
   * true, LayoutInflater adds the row to root.
   */
  @NonNull
  public static NotificationListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationListRowBinding>inflateInternal(inflater, R.layout.notification_list_row, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationListRowBinding>inflateInternal(inflater, R.layout.notification_list_row, null, false, component);
  }

  /**
   * The view should be the root of an inflated notification_list_row, because the layout id
   * chooses the binding class.
   */
  public static NotificationListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationListRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotificationListRowBinding)bind(component, view, R.layout.notification_list_row);
  }
}
