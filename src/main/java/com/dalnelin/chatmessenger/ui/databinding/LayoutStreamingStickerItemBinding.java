/*
 * Exposes the three views of the sticker banner, the icon, its text and the LinearLayout root, and
 * offers static ways to inflate the layout or wrap a view that is already inflated. Each overload
 * without a component argument fills in DataBindingUtil's default component and forwards. Every
 * path therefore ends in inflateInternal or the base bind with this layout's resource id.
 */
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
 * Binding for layout_streaming_sticker_item: the banner that slides in when a sticker is sent
 * during a live stream. It starts hidden.
 */
public abstract class LayoutStreamingStickerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSticker;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvSticker;

  /**
   * _localFieldCount tells the base class how many observable fields to watch; the Impl passes 0.
   */
  protected LayoutStreamingStickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSticker, LinearLayout root, TextView tvSticker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSticker = ivSticker;
    this.root = root;
    this.tvSticker = tvSticker;
  }

  @NonNull
  public static LayoutStreamingStickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the banner
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static LayoutStreamingStickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutStreamingStickerItemBinding>inflateInternal(inflater, R.layout.layout_streaming_sticker_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStreamingStickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the banner has no layout parameters from a parent until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static LayoutStreamingStickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutStreamingStickerItemBinding>inflateInternal(inflater, R.layout.layout_streaming_sticker_item, null, false, component);
  }

  public static LayoutStreamingStickerItemBinding bind(@NonNull View view) {
    // Returns the binding for an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated layout_streaming_sticker_item layout.
   */
  @Deprecated
  public static LayoutStreamingStickerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutStreamingStickerItemBinding)bind(component, view, R.layout.layout_streaming_sticker_item);
  }
}
