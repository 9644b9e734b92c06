/*
 * Exposes the views of the streaming viewer profile post layout: a guideline, a nested empty-state
 * binding, a swipe-refresh container and the post list. It also provides the static inflate and
 * bind entry points for that layout. The overloads without a component forward DataBindingUtil's
 * default component, and every path ends in the library using the
 * fragment_streaming_viewer_profile_post resource, with the result cast to this type.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.databinding.LayoutEmptyViewScreenBinding;

public abstract class FragmentStreamingViewerProfilePostBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glEmptyView;

  /**
   * The empty-state binding type comes from the com.zenvinex.neeopost databinding package.
   */
  @NonNull
  public final LayoutEmptyViewScreenBinding ltEmptyView;

  @NonNull
  public final SwipeRefreshLayout ltSwipe;

  @NonNull
  public final RecyclerView rcvProfilePost;

  /**
   * Subclasses supply the mapped views and the count of observable fields. The nested empty-state
   * binding arrives already created.
   */
  protected FragmentStreamingViewerProfilePostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline glEmptyView, LayoutEmptyViewScreenBinding ltEmptyView,
      SwipeRefreshLayout ltSwipe, RecyclerView rcvProfilePost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glEmptyView = glEmptyView;
    this.ltEmptyView = ltEmptyView;
    this.ltSwipe = ltSwipe;
    this.rcvProfilePost = rcvProfilePost;
  }

  @NonNull
  public static FragmentStreamingViewerProfilePostBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStreamingViewerProfilePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStreamingViewerProfilePostBinding>inflateInternal(inflater, R.layout.fragment_streaming_viewer_profile_post, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStreamingViewerProfilePostBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStreamingViewerProfilePostBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentStreamingViewerProfilePostBinding>inflateInternal(inflater, R.layout.fragment_streaming_viewer_profile_post, null, false, component);
  }

  /**
   * Binds an existing view inflated from this layout, using the default component.
   */
  public static FragmentStreamingViewerProfilePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStreamingViewerProfilePostBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentStreamingViewerProfilePostBinding)bind(component, view, R.layout.fragment_streaming_viewer_profile_post);
  }
}
