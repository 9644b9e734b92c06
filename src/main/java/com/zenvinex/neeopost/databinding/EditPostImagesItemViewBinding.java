/*
 * Gives typed access to the playIcon and postImage ImageViews of the edit_post_images_item_view
 * layout. Static inflate and bind methods create the binding. The short overloads pass
 * DataBindingUtil's default component to the deprecated overloads, which do the work through
 * ViewDataBinding with that layout id. The views themselves are supplied by a subclass via the
 * protected constructor.
 */
package com.zenvinex.neeopost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EditPostImagesItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView postImage;

  protected EditPostImagesItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView playIcon, ImageView postImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playIcon = playIcon;
    this.postImage = postImage;
  }

  @NonNull
  public static EditPostImagesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflated view take layout parameters from that parent even when
    // attachToRoot is false; with attachToRoot true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditPostImagesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditPostImagesItemViewBinding>inflateInternal(inflater, com.zenvinex.neeopost.R.layout.edit_post_images_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static EditPostImagesItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditPostImagesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditPostImagesItemViewBinding>inflateInternal(inflater, com.zenvinex.neeopost.R.layout.edit_post_images_item_view, null, false, component);
  }

  public static EditPostImagesItemViewBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating one; it goes through the same default component
    // as inflate, so both paths yield the same binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditPostImagesItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditPostImagesItemViewBinding)bind(component, view, com.zenvinex.neeopost.R.layout.edit_post_images_item_view);
  }
}
