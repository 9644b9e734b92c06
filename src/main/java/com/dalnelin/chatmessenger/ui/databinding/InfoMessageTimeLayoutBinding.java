/*
 * Exposes the time TextView and delivery ImageView of info_message_time_layout. Static methods
 * give callers that binding by inflating a new copy, with or without a parent, or by binding a
 * view already inflated. Overloads without a component fetch DataBindingUtil's default one and
 * hand off to the deprecated overload that takes it as Object.
 */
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
 * Binding for info_message_time_layout: time and delivery icon of an emoji or GIF message on the
 * message info screens.
 */
public abstract class InfoMessageTimeLayoutBinding extends ViewDataBinding {
  /**
   * Final after construction; holds the view that the subclass passes in from the mapped layout.
   */
  @NonNull
  public final ImageView meDeliveryIcons;

  @NonNull
  public final TextView meTimeText;

  /**
   * Both fields are assigned right after the base constructor, before any caller can obtain the
   * binding.
   */
  protected InfoMessageTimeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView meDeliveryIcons, TextView meTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meDeliveryIcons = meDeliveryIcons;
    this.meTimeText = meTimeText;
  }

  @NonNull
  public static InfoMessageTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static InfoMessageTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfoMessageTimeLayoutBinding>inflateInternal(inflater, R.layout.info_message_time_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InfoMessageTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static InfoMessageTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that has no parent layout
    // params.
    return ViewDataBinding.<InfoMessageTimeLayoutBinding>inflateInternal(inflater, R.layout.info_message_time_layout, null, false, component);
  }

  public static InfoMessageTimeLayoutBinding bind(@NonNull View view) {
    // Passes the default component along; the cast in the other overload expects a view from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated info_message_time_layout layout.
   */
  @Deprecated
  public static InfoMessageTimeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (InfoMessageTimeLayoutBinding)bind(component, view, R.layout.info_message_time_layout);
  }
}
