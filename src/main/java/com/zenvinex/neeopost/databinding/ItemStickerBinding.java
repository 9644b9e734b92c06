/*
 * Holds typed references to the five views of the sticker item layout (image, container, send
 * label, cost and name) and offers static factories that either inflate R.layout.item_sticker or
 * attach to a view already inflated from it. Each factory without a component argument passes
 * DataBindingUtil's default component to the matching deprecated overload, which calls
 * ViewDataBinding.inflateInternal or bind.
 */
package com.zenvinex.neeopost.databinding;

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

import com.zenvinex.neeopost.R;

public abstract class ItemStickerBinding extends ViewDataBinding {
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

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * references are final and assigned only here.
   */
  protected ItemStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSticker, LinearLayout ltStickerItem, TextView tvSend, TextView tvStickerCost,
      TextView tvStickerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSticker = ivSticker;
    this.ltStickerItem = ltStickerItem;
    this.tvSend = tvSend;
    this.tvStickerCost = tvStickerCost;
    this.tvStickerName = tvStickerName;
  }

  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemStickerBinding>inflateInternal(inflater, R.layout.item_sticker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view without parent layout
    // parameters.
    return ViewDataBinding.<ItemStickerBinding>inflateInternal(inflater, R.layout.item_sticker, null, false, component);
  }

  public static ItemStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.item_sticker, because the result is cast to this binding
    // type.
    return (ItemStickerBinding)bind(component, view, R.layout.item_sticker);
  }
}
