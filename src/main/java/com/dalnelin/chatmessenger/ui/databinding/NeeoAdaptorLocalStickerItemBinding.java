/*
 * Gives the local sticker row's image and progress bar as final fields, plus the static ways to
 * create the binding. Each inflate and bind overload that takes no component argument passes
 * DataBindingUtil's default component to its deprecated twin. That twin hands the layout id to
 * ViewDataBinding, which builds the concrete subclass. The fields are set once, by the
 * constructor, from views the subclass has already found.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

/**
 * Binding for neeo_adaptor_local_sticker_item: one downloaded sticker with a progress spinner
 * while it loads.
 */
public abstract class NeeoAdaptorLocalStickerItemBinding extends ViewDataBinding {
  /**
   * This is the sticker image, taken from slot 1 of the mapped views.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * This is the loading spinner, from slot 2; it is shown or hidden by the holder of the binding,
   * not by any bind step.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 0 because nothing here is observed.
   */
  protected NeeoAdaptorLocalStickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static NeeoAdaptorLocalStickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself, which is what a RecyclerView adapter needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoAdaptorLocalStickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding class ViewDataBinding creates; the generic type parameter
    // only types the result.
    return ViewDataBinding.<NeeoAdaptorLocalStickerItemBinding>inflateInternal(inflater, R.layout.neeo_adaptor_local_sticker_item, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoAdaptorLocalStickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the overload below, with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoAdaptorLocalStickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the XML root are not turned into layout
    // parameters, so the caller must size the view itself.
    return ViewDataBinding.<NeeoAdaptorLocalStickerItemBinding>inflateInternal(inflater, R.layout.neeo_adaptor_local_sticker_item, null, false, component);
  }

  public static NeeoAdaptorLocalStickerItemBinding bind(@NonNull View view) {
    // This uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_adaptor_local_sticker_item layout.
   */
  @Deprecated
  public static NeeoAdaptorLocalStickerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NeeoAdaptorLocalStickerItemBinding)bind(component, view, R.layout.neeo_adaptor_local_sticker_item);
  }
}
