/*
 * Declares the addmedia image view and the bindable MediaFile data of the send preview cell, along
 * with the factories for its layout. A subclass supplies the view through the protected
 * constructor and implements setData, while getData returns the value last stored. Every inflate
 * overload ends in inflateInternal with the neeo_adaptor_send_media_preview_item layout id, and
 * bind wraps an existing root; overloads without a component pass DataBindingUtil's default.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.models.MediaFile;
import com.dalnelin.chatmessenger.ui.R;

/**
 * Binding for neeo_adaptor_send_media_preview_item: the "add media" cell at the start of the send
 * preview strip. data is declared by the layout but not shown.
 */
public abstract class NeeoAdaptorSendMediaPreviewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addmedia;

  @Bindable
  protected MediaFile mData;

  /**
   * addmedia is the only view the layout exposes by id, so it is the only view field.
   */
  protected NeeoAdaptorSendMediaPreviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView addmedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addmedia = addmedia;
  }

  /**
   * The abstract setter leaves storing the file and rebinding to the subclass; null is accepted.
   */
  public abstract void setData(@Nullable MediaFile data);

  @Nullable
  public MediaFile getData() {
    return mData;
  }

  @NonNull
  public static NeeoAdaptorSendMediaPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves adding the cell to the caller, with root used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoAdaptorSendMediaPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeeoAdaptorSendMediaPreviewItemBinding>inflateInternal(inflater, R.layout.neeo_adaptor_send_media_preview_item, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoAdaptorSendMediaPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent to supply layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoAdaptorSendMediaPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeeoAdaptorSendMediaPreviewItemBinding>inflateInternal(inflater, R.layout.neeo_adaptor_send_media_preview_item, null, false, component);
  }

  public static NeeoAdaptorSendMediaPreviewItemBinding bind(@NonNull View view) {
    // Wraps a root inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_adaptor_send_media_preview_item layout.
   */
  @Deprecated
  public static NeeoAdaptorSendMediaPreviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view.
    return (NeeoAdaptorSendMediaPreviewItemBinding)bind(component, view, R.layout.neeo_adaptor_send_media_preview_item);
  }
}
