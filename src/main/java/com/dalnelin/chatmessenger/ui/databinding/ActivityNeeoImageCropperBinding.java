/*
 * Gives typed access to the image cropper screen's views: the crop view, two text controls, an
 * image control and four guidelines. The binding is created either by inflating that layout or by
 * binding a view tree already inflated from it, and each overload ends in ViewDataBinding with the
 * layout id and the default binding component unless one is given.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.customui.imagecropper.CropImageView;

public abstract class ActivityNeeoImageCropperBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final CropImageView cropview;

  @NonNull
  public final TextView done;

  /**
   * The four guidelines arrive as separate fields; the implementation maps them from slots 1 to 4.
   */
  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final ImageView rotate;

  protected ActivityNeeoImageCropperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, CropImageView cropview, TextView done,
      Guideline glBottom, Guideline glLeft, Guideline glRight, Guideline glTop, ImageView rotate) {
    // The implementation passes 0 local fields because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.cropview = cropview;
    this.done = done;
    this.glBottom = glBottom;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.glTop = glTop;
    this.rotate = rotate;
  }

  @NonNull
  public static ActivityNeeoImageCropperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeeoImageCropperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the cropper layout resource and returns the binding typed by the explicit type
    // argument.
    return ViewDataBinding.<ActivityNeeoImageCropperBinding>inflateInternal(inflater, R.layout.activity_neeo_image_cropper, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNeeoImageCropperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeeoImageCropperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view is detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityNeeoImageCropperBinding>inflateInternal(inflater, R.layout.activity_neeo_image_cropper, null, false, component);
  }

  public static ActivityNeeoImageCropperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNeeoImageCropperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from the cropper layout and casts the base class's result.
    return (ActivityNeeoImageCropperBinding)bind(component, view, R.layout.activity_neeo_image_cropper);
  }
}
