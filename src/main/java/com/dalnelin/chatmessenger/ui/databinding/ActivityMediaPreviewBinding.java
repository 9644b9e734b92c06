/*
 * Holds direct references to the views of the media-preview layout and offers static ways to
 * inflate it or attach to a copy that is already inflated. No bindable fields or setters are
 * declared, so the class serves only as a typed view holder. A subclass locates the six views and
 * passes them to the protected constructor, which stores them in public final fields. The shorter
 * inflate and bind forms take the default component from DataBindingUtil and call the deprecated
 * overloads, which do the work through the base class with the activity_media_preview layout.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.ui.customViews.SquircleImageView;

public abstract class ActivityMediaPreviewBinding extends ViewDataBinding {
  @NonNull
    public final Guideline neeoMediaPreviewGl;
  @NonNull
    public final Toolbar neeoMediaPreviewToolbar;
  @NonNull
    public final SquircleImageView neeoMediaPreviewUserIv;
  @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
    public final View vMediaContainer;
  @NonNull
    public final ViewPager2 viewPager;
  /**
   * The views arrive already cast by the subclass; the local field count is passed on to the base
   * class unchanged.
   */
  protected ActivityMediaPreviewBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull Guideline neeoMediaPreviewGl, @NonNull Toolbar neeoMediaPreviewToolbar, @NonNull SquircleImageView neeoMediaPreviewUserIv, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull View vMediaContainer, @NonNull ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.neeoMediaPreviewGl = neeoMediaPreviewGl;
    this.neeoMediaPreviewToolbar = neeoMediaPreviewToolbar;
    this.neeoMediaPreviewUserIv = neeoMediaPreviewUserIv;
    this.recyclerView = recyclerView;
    this.vMediaContainer = vMediaContainer;
    this.viewPager = viewPager;
  }
  @NonNull
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityMediaPreviewBinding>inflateInternal(inflater, R.layout.activity_media_preview, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, so no parent layout parameters are applied.
    return ViewDataBinding.<ActivityMediaPreviewBinding>inflateInternal(inflater, R.layout.activity_media_preview, null, false, component);
  }
  @NonNull
  public static ActivityMediaPreviewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityMediaPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_media_preview.
    return (ActivityMediaPreviewBinding)bind(component, view, R.layout.activity_media_preview);
  }
}
