/*
 * Gives typed handles to the four views of one item_gift row: the sender's picture, the sender's
 * name, the sticker and the diamond count. No variables are declared, so any content in these
 * views is written through the fields, which the constructor sets and never changes. A row is
 * created through an inflate overload or attached to an existing view with bind. With a parent and
 * attachToRoot false, the row takes the parent's layout params but is not added to it.
 */
package com.zenvinex.neeopost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.ui.customViews.SquircleImageView;

/**
 * Views of item_gift, one gift a post received. The fields are set once in the constructor.
 */
public abstract class ItemGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSticker;

  /**
   * A custom view from the app's customViews package rather than a plain ImageView.
   */
  @NonNull
  public final SquircleImageView sivProfileImage;

  @NonNull
  public final TextView tvDiamondCount;

  @NonNull
  public final TextView tvName;

  protected ItemGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSticker,
      SquircleImageView sivProfileImage,
      TextView tvDiamondCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSticker = ivSticker;
    this.sivProfileImage = sivProfileImage;
    this.tvDiamondCount = tvDiamondCount;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set app-wide through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftBinding>inflateInternal(inflater, R.layout.item_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout params.
    return ViewDataBinding.<ItemGiftBinding>inflateInternal(inflater, R.layout.item_gift, null, false, component);
  }

  public static ItemGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_gift.
    return (ItemGiftBinding)bind(component, view, R.layout.item_gift);
  }
}
