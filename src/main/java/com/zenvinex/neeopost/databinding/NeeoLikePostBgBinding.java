/*
 * Exposes the avatar frame, follow button, profile image and name text of the neeo_like_post_bg
 * layout as typed fields. Static factories either inflate the layout or bind an existing view of
 * it. Overloads without a component forward DataBindingUtil's default component to the deprecated
 * versions, which call ViewDataBinding.inflateInternal or bind. cardViewProfileImage uses the
 * app's SquircleImageView type.
 */
package com.zenvinex.neeopost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.ui.customViews.SquircleImageView;

public abstract class NeeoLikePostBgBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout avatarView;

  @NonNull
  public final Button buttonFollow;

  @NonNull
  public final SquircleImageView cardViewProfileImage;

  @NonNull
  public final TextView textViewName;

  /**
   * Every view reference is final and set once here, so the binding stays tied to a single
   * inflated layout.
   */
  protected NeeoLikePostBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout avatarView, Button buttonFollow, SquircleImageView cardViewProfileImage,
      TextView textViewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.buttonFollow = buttonFollow;
    this.cardViewProfileImage = cardViewProfileImage;
    this.textViewName = textViewName;
  }

  @NonNull
  public static NeeoLikePostBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeeoLikePostBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view becomes a child of root; when false, root only shapes
    // the layout parameters.
    return ViewDataBinding.<NeeoLikePostBgBinding>inflateInternal(inflater, R.layout.neeo_like_post_bg, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoLikePostBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeeoLikePostBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot false, so no layout parameters come from a parent.
    return ViewDataBinding.<NeeoLikePostBgBinding>inflateInternal(inflater, R.layout.neeo_like_post_bg, null, false, component);
  }

  public static NeeoLikePostBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NeeoLikePostBgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be from R.layout.neeo_like_post_bg for the cast to this type to hold.
    return (NeeoLikePostBgBinding)bind(component, view, R.layout.neeo_like_post_bg);
  }
}
