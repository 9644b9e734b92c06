package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

/**
 * Binding for neeo_outgoing_timer_with_bg: the time strip drawn over images and maps. Its root
 * is exposed as root because callers swap its background and anchor constraints to its id.
 */
public abstract class NeeoOutgoingTimerWithBgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView meDeliveryIcons;

  @NonNull
  public final TextView meTimeText;

  @NonNull
  public final LinearLayout root;

  protected NeeoOutgoingTimerWithBgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView meDeliveryIcons, TextView meTimeText, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meDeliveryIcons = meDeliveryIcons;
    this.meTimeText = meTimeText;
    this.root = root;
  }

  @NonNull
  public static NeeoOutgoingTimerWithBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoOutgoingTimerWithBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeeoOutgoingTimerWithBgBinding>inflateInternal(inflater, R.layout.neeo_outgoing_timer_with_bg, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoOutgoingTimerWithBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoOutgoingTimerWithBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeeoOutgoingTimerWithBgBinding>inflateInternal(inflater, R.layout.neeo_outgoing_timer_with_bg, null, false, component);
  }

  public static NeeoOutgoingTimerWithBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_outgoing_timer_with_bg layout.
   */
  @Deprecated
  public static NeeoOutgoingTimerWithBgBinding bind(@NonNull View view, @Nullable Object component) {
    return (NeeoOutgoingTimerWithBgBinding)bind(component, view, R.layout.neeo_outgoing_timer_with_bg);
  }
}
