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
 * Binding for item_sticker_dark: one sticker in the live stream sticker sheet, with its name,
 * its cost and a send button shown once the sticker is picked.
 */
public abstract class ItemStickerDarkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSticker;

  @NonNull
  public final LinearLayout ltStickerItem;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvStickerCost;

  @NonNull
  public final TextView tvStickerName;

  protected ItemStickerDarkBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSticker, LinearLayout ltStickerItem, TextView tvSend, TextView tvStickerCost, TextView tvStickerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSticker = ivSticker;
    this.ltStickerItem = ltStickerItem;
    this.tvSend = tvSend;
    this.tvStickerCost = tvStickerCost;
    this.tvStickerName = tvStickerName;
  }

  @NonNull
  public static ItemStickerDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemStickerDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStickerDarkBinding>inflateInternal(inflater, R.layout.item_sticker_dark, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStickerDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static ItemStickerDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStickerDarkBinding>inflateInternal(inflater, R.layout.item_sticker_dark, null, false, component);
  }

  public static ItemStickerDarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_sticker_dark layout.
   */
  @Deprecated
  public static ItemStickerDarkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStickerDarkBinding)bind(component, view, R.layout.item_sticker_dark);
  }
}
