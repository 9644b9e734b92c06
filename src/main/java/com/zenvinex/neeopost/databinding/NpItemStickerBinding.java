/*
 * Holds typed references to the sticker item's image, frame and sender text views, and offers
 * static ways to get one. The inflate overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one, and those inflate R.layout.np_item_sticker through
 * inflateInternal. bind wraps a view already inflated from that layout instead.
 */
package com.zenvinex.neeopost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvinex.neeopost.R;

public abstract class NpItemStickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSticker;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvStickerSender;

  protected NpItemStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSticker, FrameLayout root, TextView tvStickerSender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSticker = ivSticker;
    this.root = root;
    this.tvStickerSender = tvStickerSender;
  }

  @NonNull
  public static NpItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NpItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the new view is left
    // unattached; with true it is added to root.
    return ViewDataBinding.<NpItemStickerBinding>inflateInternal(inflater, R.layout.np_item_sticker, root, attachToRoot, component);
  }

  @NonNull
  public static NpItemStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NpItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is built detached and without parent layout parameters.
    return ViewDataBinding.<NpItemStickerBinding>inflateInternal(inflater, R.layout.np_item_sticker, null, false, component);
  }

  public static NpItemStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NpItemStickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from np_item_sticker.
    return (NpItemStickerBinding)bind(component, view, R.layout.np_item_sticker);
  }
}
