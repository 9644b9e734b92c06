/*
 * Declares the typed view fields for a channel-subscriber row and the static ways to get an
 * instance, either by inflating the layout or by attaching to a view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.neeo_channel_subscriber_itemview, and both bind overloads end in ViewDataBinding.bind
 * with the same layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The four view fields are final and are set once by the
 * protected constructor, which a concrete subclass calls with the views it found.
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
 * Binding for neeo_channel_subscriber_itemview: one subscriber of a channel, with the admin label
 * or the options button.
 */
public abstract class NeeoChannelSubscriberItemviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOptions;

  @NonNull
  public final ImageView ivSubscriberPhoto;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvSubscriberName;

  /**
   * _localFieldCount tells the superclass how many observable fields the subclass tracks, and each
   * view argument is stored in the field of the same name.
   */
  protected NeeoChannelSubscriberItemviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivOptions, ImageView ivSubscriberPhoto, TextView tvAdmin, TextView tvSubscriberName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOptions = ivOptions;
    this.ivSubscriberPhoto = ivSubscriberPhoto;
    this.tvAdmin = tvAdmin;
    this.tvSubscriberName = tvSubscriberName;
  }

  @NonNull
  public static NeeoChannelSubscriberItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoChannelSubscriberItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeeoChannelSubscriberItemviewBinding>inflateInternal(inflater, R.layout.neeo_channel_subscriber_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoChannelSubscriberItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the returned row is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoChannelSubscriberItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeeoChannelSubscriberItemviewBinding>inflateInternal(inflater, R.layout.neeo_channel_subscriber_itemview, null, false, component);
  }

  public static NeeoChannelSubscriberItemviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_channel_subscriber_itemview layout.
   */
  @Deprecated
  public static NeeoChannelSubscriberItemviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id.
    return (NeeoChannelSubscriberItemviewBinding)bind(component, view, R.layout.neeo_channel_subscriber_itemview);
  }
}
