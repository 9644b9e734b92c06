/*
 * Declares the typed view handles of the sticker banner and the factory methods that produce them.
 * Every inflate overload ends in inflateInternal with R.layout.neeo_sticker_item, and the plain
 * ones pass DataBindingUtil.getDefaultComponent(). bind wraps a view that already holds that
 * layout. The parent-less inflate passes null and false, so the caller must attach the returned
 * root itself.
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
 * Binding for neeo_sticker_item: the banner shown over a post when a gift sticker is sent. It
 * starts hidden.
 */
public abstract class NeeoStickerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSticker;

  /**
   * The layout's top LinearLayout; the implementation fills it from slot 0, which is the same view
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvStickerSender;

  /**
   * Subclasses pass the views they found in the inflated tree, and the local field count is
   * forwarded unchanged.
   */
  protected NeeoStickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSticker, LinearLayout root, TextView tvStickerSender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSticker = ivSticker;
    this.root = root;
    this.tvStickerSender = tvStickerSender;
  }

  @NonNull
  public static NeeoStickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoStickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<NeeoStickerItemBinding>inflateInternal(inflater, R.layout.neeo_sticker_item, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoStickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoStickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<NeeoStickerItemBinding>inflateInternal(inflater, R.layout.neeo_sticker_item, null, false, component);
  }

  public static NeeoStickerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_sticker_item layout.
   */
  @Deprecated
  public static NeeoStickerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library returns for this layout id.
    return (NeeoStickerItemBinding)bind(component, view, R.layout.neeo_sticker_item);
  }
}
