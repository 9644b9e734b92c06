package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for layout_social_likes: the list of people who liked a post, with the shimmer shown
 * while it loads and a spacer that sets the sheet's height.
 */
public abstract class LayoutSocialLikesBinding extends ViewDataBinding {
  @NonNull
  public final View dummyView;

  @NonNull
  public final RecyclerView recyclerViewLikes;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  protected LayoutSocialLikesBinding(Object _bindingComponent, View _root, int _localFieldCount, View dummyView, RecyclerView recyclerViewLikes, ShimmerFrameLayout shimmerViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dummyView = dummyView;
    this.recyclerViewLikes = recyclerViewLikes;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @NonNull
  public static LayoutSocialLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static LayoutSocialLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSocialLikesBinding>inflateInternal(inflater, R.layout.layout_social_likes, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSocialLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static LayoutSocialLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSocialLikesBinding>inflateInternal(inflater, R.layout.layout_social_likes, null, false, component);
  }

  public static LayoutSocialLikesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated layout_social_likes layout.
   */
  @Deprecated
  public static LayoutSocialLikesBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSocialLikesBinding)bind(component, view, R.layout.layout_social_likes);
  }
}
