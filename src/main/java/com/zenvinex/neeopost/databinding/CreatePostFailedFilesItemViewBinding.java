/*
 * Exposes the two ImageViews of the create_post_failed_files_item_view layout as typed fields.
 * Static factories either inflate that layout or wrap a view that is already inflated. Each
 * factory without a component argument fetches DataBindingUtil's default component and delegates
 * to its deprecated twin, which calls ViewDataBinding with the layout id. A concrete subclass
 * supplies the views through the protected constructor.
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

public abstract class CreatePostFailedFilesItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final ImageView fileImageView;

  protected CreatePostFailedFilesItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cancelBtn, ImageView fileImageView) {
    // _localFieldCount is forwarded so the base class can size its table of observed fields; the
    // views arrive already located and cast by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.fileImageView = fileImageView;
  }

  @NonNull
  public static CreatePostFailedFilesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreatePostFailedFilesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreatePostFailedFilesItemViewBinding>inflateInternal(inflater, com.zenvinex.neeopost.R.layout.create_post_failed_files_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static CreatePostFailedFilesItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreatePostFailedFilesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root has no parent and the
    // caller must add it to a container.
    return ViewDataBinding.<CreatePostFailedFilesItemViewBinding>inflateInternal(inflater, com.zenvinex.neeopost.R.layout.create_post_failed_files_item_view, null, false, component);
  }

  public static CreatePostFailedFilesItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreatePostFailedFilesItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast relies on the binding returned for
    // this layout id being of this type.
    return (CreatePostFailedFilesItemViewBinding)bind(component, view, com.zenvinex.neeopost.R.layout.create_post_failed_files_item_view);
  }
}
