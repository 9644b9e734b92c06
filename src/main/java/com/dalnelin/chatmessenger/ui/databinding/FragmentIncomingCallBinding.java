package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalnelin.chatmessenger.ui.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentIncomingCallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView answerCall;

  @NonNull
  public final ImageView declineCall;

  @NonNull
  public final ImageView ivUserSlef;

  @NonNull
  public final TextView neeocallstate;

  @NonNull
  public final TextView outgoingCallerName;

  protected FragmentIncomingCallBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView answerCall, ImageView declineCall, ImageView ivUserSlef, TextView neeocallstate, TextView outgoingCallerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerCall = answerCall;
    this.declineCall = declineCall;
    this.ivUserSlef = ivUserSlef;
    this.neeocallstate = neeocallstate;
    this.outgoingCallerName = outgoingCallerName;
  }

  @NonNull
  public static FragmentIncomingCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_incoming_call, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentIncomingCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIncomingCallBinding>inflateInternal(inflater, R.layout.fragment_incoming_call, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_incoming_call, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentIncomingCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentIncomingCallBinding>inflateInternal(inflater, R.layout.fragment_incoming_call, null, false, component);
  }

  public static FragmentIncomingCallBinding bind(@NonNull View view) {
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
  public static FragmentIncomingCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIncomingCallBinding)bind(component, view, R.layout.fragment_incoming_call);
  }
}
