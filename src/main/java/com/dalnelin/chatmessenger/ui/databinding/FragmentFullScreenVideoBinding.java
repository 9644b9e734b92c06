package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dalnelin.chatmessenger.ui.R;
import com.github.ybq.android.spinkit.SpinKitView;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentFullScreenVideoBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout fragmentHomeSwipe;

  @NonNull
  public final LayoutNoFollowingBinding ltNoFollowing;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final RecyclerView videoRecyclerview;

  protected FragmentFullScreenVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout fragmentHomeSwipe, LayoutNoFollowingBinding ltNoFollowing, SpinKitView spinKit, RecyclerView videoRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentHomeSwipe = fragmentHomeSwipe;
    this.ltNoFollowing = ltNoFollowing;
    this.spinKit = spinKit;
    this.videoRecyclerview = videoRecyclerview;
  }

  @NonNull
  public static FragmentFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_full_screen_video, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFullScreenVideoBinding>inflateInternal(inflater, R.layout.fragment_full_screen_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_full_screen_video, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFullScreenVideoBinding>inflateInternal(inflater, R.layout.fragment_full_screen_video, null, false, component);
  }

  public static FragmentFullScreenVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentFullScreenVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFullScreenVideoBinding)bind(component, view, R.layout.fragment_full_screen_video);
  }
}
