/*
 * Exposes the image post preview screen's views as typed fields and holds one bindable variable, a
 * social media file, that the implementation turns into the preview image. Callers set the file
 * through the abstract setter and read it back with the getter; the inflate and bind overloads end
 * in ViewDataBinding with this layout id and the default binding component unless one is given.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.models.NeeoSocialMediaFile;

public abstract class ActivityNeeoImagePostPreviewBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnNext;

  @NonNull
  public final ImageView ivPostImage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the bound file; only the implementation's setter writes it, and the next bind pass reads
   * it.
   */
  @Bindable
  protected NeeoSocialMediaFile mMSocialMediaFile;

  protected ActivityNeeoImagePostPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView btnNext, ImageView ivPostImage, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivPostImage = ivPostImage;
    this.toolbar = toolbar;
  }

  /**
   * Implemented to store the file, mark its bit dirty and schedule a rebind.
   */
  public abstract void setMSocialMediaFile(@Nullable NeeoSocialMediaFile mSocialMediaFile);

  @Nullable
  public NeeoSocialMediaFile getMSocialMediaFile() {
    // Returns the stored value, which stays null until a file is set.
    return mMSocialMediaFile;
  }

  @NonNull
  public static ActivityNeeoImagePostPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeeoImagePostPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the preview layout and returns the binding typed by the explicit type argument.
    return ViewDataBinding.<ActivityNeeoImagePostPreviewBinding>inflateInternal(inflater, R.layout.activity_neeo_image_post_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNeeoImagePostPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeeoImagePostPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<ActivityNeeoImagePostPreviewBinding>inflateInternal(inflater, R.layout.activity_neeo_image_post_preview, null, false, component);
  }

  public static ActivityNeeoImagePostPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNeeoImagePostPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from the preview layout and casts the base class's result.
    return (ActivityNeeoImagePostPreviewBinding)bind(component, view, R.layout.activity_neeo_image_post_preview);
  }
}
