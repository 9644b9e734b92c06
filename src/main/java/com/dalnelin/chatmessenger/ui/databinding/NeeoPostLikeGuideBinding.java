package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

/**
 * Binding for neeo_post_like_guide: the one-time hint over a full screen post that a double tap
 * likes it. Its root is the public ltPostLikeGuideRoot field.
 */
public abstract class NeeoPostLikeGuideBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ltPostLikeGuideRoot;

  protected NeeoPostLikeGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout ltPostLikeGuideRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ltPostLikeGuideRoot = ltPostLikeGuideRoot;
  }

  @NonNull
  public static NeeoPostLikeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoPostLikeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeeoPostLikeGuideBinding>inflateInternal(inflater, R.layout.neeo_post_like_guide, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoPostLikeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoPostLikeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeeoPostLikeGuideBinding>inflateInternal(inflater, R.layout.neeo_post_like_guide, null, false, component);
  }

  public static NeeoPostLikeGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_post_like_guide layout.
   */
  @Deprecated
  public static NeeoPostLikeGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (NeeoPostLikeGuideBinding)bind(component, view, R.layout.neeo_post_like_guide);
  }
}
