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

/**
 * Binding for neeo_outgoing_timer: the sent time and the delivery icon shown under an outgoing
 * message on the message info screens.
 */
public abstract class NeeoOutgoingTimerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView meDeliveryIcons;

  @NonNull
  public final TextView meTimeText;

  protected NeeoOutgoingTimerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView meDeliveryIcons, TextView meTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meDeliveryIcons = meDeliveryIcons;
    this.meTimeText = meTimeText;
  }

  @NonNull
  public static NeeoOutgoingTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoOutgoingTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeeoOutgoingTimerBinding>inflateInternal(inflater, R.layout.neeo_outgoing_timer, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoOutgoingTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoOutgoingTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeeoOutgoingTimerBinding>inflateInternal(inflater, R.layout.neeo_outgoing_timer, null, false, component);
  }

  public static NeeoOutgoingTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_outgoing_timer layout.
   */
  @Deprecated
  public static NeeoOutgoingTimerBinding bind(@NonNull View view, @Nullable Object component) {
    return (NeeoOutgoingTimerBinding)bind(component, view, R.layout.neeo_outgoing_timer);
  }
}
