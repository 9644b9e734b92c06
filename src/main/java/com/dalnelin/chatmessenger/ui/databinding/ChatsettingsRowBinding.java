package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalnelin.chatmessenger.ui.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ChatsettingsRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chatsettingItemIcon;

  @NonNull
  public final TextView chatsettingsItemDescription;

  @NonNull
  public final TextView chatsettingsItemTitle;

  @NonNull
  public final SwitchCompat readReceiptSwitch;

  @NonNull
  public final LinearLayout rootView;

  protected ChatsettingsRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView chatsettingItemIcon, TextView chatsettingsItemDescription, TextView chatsettingsItemTitle, SwitchCompat readReceiptSwitch, LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatsettingItemIcon = chatsettingItemIcon;
    this.chatsettingsItemDescription = chatsettingsItemDescription;
    this.chatsettingsItemTitle = chatsettingsItemTitle;
    this.readReceiptSwitch = readReceiptSwitch;
    this.rootView = rootView;
  }

  @NonNull
  public static ChatsettingsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.chatsettings_row, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ChatsettingsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatsettingsRowBinding>inflateInternal(inflater, R.layout.chatsettings_row, root, attachToRoot, component);
  }

  @NonNull
  public static ChatsettingsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.chatsettings_row, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ChatsettingsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChatsettingsRowBinding>inflateInternal(inflater, R.layout.chatsettings_row, null, false, component);
  }

  public static ChatsettingsRowBinding bind(@NonNull View view) {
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
  public static ChatsettingsRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatsettingsRowBinding)bind(component, view, R.layout.chatsettings_row);
  }
}
