/*
 * Declares the sticker-item binding: one bindable drawable resource with a getter, an abstract
 * setter, and factories that inflate adaptor_sticker_item or wrap a view already inflated from it.
 * The implementation stores the value and schedules a rebind that hands it to the image.
 */
package com.dalnelin.customui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.customui.R;

/**
 * Binding for adaptor_sticker_item, one sticker in the editor's sticker grid. The variable is
 * the sticker's drawable resource.
 */
public abstract class AdaptorStickerItemBinding extends ViewDataBinding {
  /**
   * Boxed, so it can be null; it is null until setMResource is called, and null is passed on to
   * the sticker adapter as is.
   */
  @Bindable
  protected Integer mMResource;

  /**
   * The implementation passes 0 local fields, since the resource is a plain value and not
   * observed.
   */
  protected AdaptorStickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMResource(@Nullable Integer mResource);

  @Nullable
  public Integer getMResource() {
    return mMResource;
  }

  @NonNull
  public static AdaptorStickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false gives the grid cell its parent's layout params
    // without adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdaptorStickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdaptorStickerItemBinding>inflateInternal(inflater, R.layout.adaptor_sticker_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdaptorStickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdaptorStickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container.
    return ViewDataBinding.<AdaptorStickerItemBinding>inflateInternal(inflater, R.layout.adaptor_sticker_item, null, false, component);
  }

  public static AdaptorStickerItemBinding bind(@NonNull View view) {
    // view must be the root of a layout inflated from adaptor_sticker_item; the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdaptorStickerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdaptorStickerItemBinding)bind(component, view, R.layout.adaptor_sticker_item);
  }
}
