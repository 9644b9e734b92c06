/*
 * Base type for the sticker item layout, holding its ImageView, ProgressBar and root
 * ConstraintLayout as public final fields; it has no data variable. The static inflate and bind
 * overloads forward to ViewDataBinding with layout neeo_adaptor_sticker_item, using either a given
 * component or DataBindingUtil's default one.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public abstract class NeeoAdaptorStickerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout root;

  /**
   * The subclass passes in the views it found by slot index; this constructor only stores them.
   */
  protected NeeoAdaptorStickerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, ProgressBar progressBar, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.root = root;
  }

  @NonNull
  public static NeeoAdaptorStickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeeoAdaptorStickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; when it is false, root only lends
    // its layout params.
    return ViewDataBinding.<NeeoAdaptorStickerItemBinding>inflateInternal(inflater, R.layout.neeo_adaptor_sticker_item, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoAdaptorStickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeeoAdaptorStickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<NeeoAdaptorStickerItemBinding>inflateInternal(inflater, R.layout.neeo_adaptor_sticker_item, null, false, component);
  }

  public static NeeoAdaptorStickerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NeeoAdaptorStickerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this view and layout id; the view should be the root of this
    // layout.
    return (NeeoAdaptorStickerItemBinding)bind(component, view, R.layout.neeo_adaptor_sticker_item);
  }
}
