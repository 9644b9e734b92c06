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
 * Binding for neeo_social_likes: the likes sheet of a post, with the close button, a progress
 * spinner and the included likes list.
 */
public abstract class NeeoSocialLikesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LayoutSocialLikesBinding ltLikesView;

  @NonNull
  public final ProgressBar progressBar;

  protected NeeoSocialLikesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backBtn, LayoutSocialLikesBinding ltLikesView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.ltLikesView = ltLikesView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static NeeoSocialLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoSocialLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeeoSocialLikesBinding>inflateInternal(inflater, R.layout.neeo_social_likes, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoSocialLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoSocialLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeeoSocialLikesBinding>inflateInternal(inflater, R.layout.neeo_social_likes, null, false, component);
  }

  public static NeeoSocialLikesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_social_likes layout.
   */
  @Deprecated
  public static NeeoSocialLikesBinding bind(@NonNull View view, @Nullable Object component) {
    return (NeeoSocialLikesBinding)bind(component, view, R.layout.neeo_social_likes);
  }
}
