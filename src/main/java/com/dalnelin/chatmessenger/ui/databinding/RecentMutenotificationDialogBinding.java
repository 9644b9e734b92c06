/*
 * Exposes the views of the recent_mutenotification_dialog layout: a title, a RadioGroup, three
 * radio buttons named always, hour8 and week1, and ok and cancel buttons. It declares no bindable
 * variables, so it serves only as a typed holder for those views. inflate creates the layout and
 * bind wraps one already inflated; both give the layout id to the data binding library, which
 * returns the concrete class.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public abstract class RecentMutenotificationDialogBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton always;

  @NonNull
  public final Button cancel;

  @NonNull
  public final RadioButton hour8;

  @NonNull
  public final Button ok;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final RadioButton week1;

  /**
   * Keeps the views passed in by the concrete class; reading the chosen radio button and handling
   * ok and cancel is left to the code holding this binding.
   */
  protected RecentMutenotificationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton always, Button cancel, RadioButton hour8, Button ok,
      RadioGroup radioGroup, TextView title, RadioButton week1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.always = always;
    this.cancel = cancel;
    this.hour8 = hour8;
    this.ok = ok;
    this.radioGroup = radioGroup;
    this.title = title;
    this.week1 = week1;
  }

  /**
   * Uses the default component; root supplies layout parameters whether or not the view is
   * attached to it.
   */
  @NonNull
  public static RecentMutenotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentMutenotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecentMutenotificationDialogBinding>inflateInternal(inflater, R.layout.recent_mutenotification_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no container layout parameters.
   */
  @NonNull
  public static RecentMutenotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentMutenotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecentMutenotificationDialogBinding>inflateInternal(inflater, R.layout.recent_mutenotification_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from recent_mutenotification_dialog rather than creating new
   * views.
   */
  public static RecentMutenotificationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the parent class's result to this type, so the view must come from this layout.
   */
  @Deprecated
  public static RecentMutenotificationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecentMutenotificationDialogBinding)bind(component, view, R.layout.recent_mutenotification_dialog);
  }
}
