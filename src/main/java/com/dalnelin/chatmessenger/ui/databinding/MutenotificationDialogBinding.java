/*
 * Abstract binding for the mute-notification dialog, exposing its cancel and ok text views and the
 * radio group of options as final fields that a subclass fills. Each static inflate overload ends
 * in ViewDataBinding.inflateInternal with the mutenotification_dialog layout id, and each bind
 * overload in the inherited bind with that id. The shorter forms pass DataBindingUtil's default
 * component into the deprecated forms that take it as Object.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

/**
 * Binding for mutenotification_dialog: the choice of how long a chat stays muted.
 */
public abstract class MutenotificationDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ok;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Called from a subclass constructor with views already cast from the mapped bindings array; the
   * fields are final, so they are set once here and never reassigned.
   */
  protected MutenotificationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, TextView ok, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.ok = ok;
    this.radioGroup = radioGroup;
  }

  @NonNull
  public static MutenotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static MutenotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater unchanged; only the layout id is fixed here.
    return ViewDataBinding.<MutenotificationDialogBinding>inflateInternal(inflater, R.layout.mutenotification_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MutenotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static MutenotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters from the dialog's root element are not applied to any
    // container, and the caller must attach the view itself.
    return ViewDataBinding.<MutenotificationDialogBinding>inflateInternal(inflater, R.layout.mutenotification_dialog, null, false, component);
  }

  public static MutenotificationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated mutenotification_dialog layout.
   */
  @Deprecated
  public static MutenotificationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which class to build; the cast assumes that class is
    // this type.
    return (MutenotificationDialogBinding)bind(component, view, R.layout.mutenotification_dialog);
  }
}
