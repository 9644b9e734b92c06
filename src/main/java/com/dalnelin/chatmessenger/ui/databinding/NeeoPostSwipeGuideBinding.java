/*
 * Holds typed references to the two views of the post swipe guide layout and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Every
 * factory ends in a ViewDataBinding helper keyed by R.layout.neeo_post_swipe_guide, which creates
 * the concrete binding, such as NeeoPostSwipeGuideBindingImpl. That concrete binding fills the
 * final view fields through the protected constructor, so callers read animationView or
 * ltPostSwipeGuideRoot straight from the returned object.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnelin.chatmessenger.ui.R;

public abstract class NeeoPostSwipeGuideBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout ltPostSwipeGuideRoot;

  /**
   * Only subclasses call this; the views arrive already looked up and are stored once, so the
   * final fields never change afterwards.
   */
  protected NeeoPostSwipeGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ConstraintLayout ltPostSwipeGuideRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.ltPostSwipeGuideRoot = ltPostSwipeGuideRoot;
  }

  @NonNull
  public static NeeoPostSwipeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NeeoPostSwipeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflation, so with attachToRoot true the new views are
    // added under root.
    return ViewDataBinding.<NeeoPostSwipeGuideBinding>inflateInternal(inflater, R.layout.neeo_post_swipe_guide, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoPostSwipeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NeeoPostSwipeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<NeeoPostSwipeGuideBinding>inflateInternal(inflater, R.layout.neeo_post_swipe_guide, null, false, component);
  }

  public static NeeoPostSwipeGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NeeoPostSwipeGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's bind(Object, View, int) rather than the overload above,
    // because the argument order differs; the view must be the root of this layout.
    return (NeeoPostSwipeGuideBinding)bind(component, view, R.layout.neeo_post_swipe_guide);
  }
}
