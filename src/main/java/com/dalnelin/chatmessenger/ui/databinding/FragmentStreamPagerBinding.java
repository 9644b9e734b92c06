package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.videostreaming.audience.ActiveStreamListViewModel;
import com.github.ybq.android.spinkit.SpinKitView;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentStreamPagerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final SpinKitView spinKit;

  @Bindable
  protected ActiveStreamListViewModel mViewModel;

  protected FragmentStreamPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 pager, SpinKitView spinKit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.spinKit = spinKit;
  }

  public abstract void setViewModel(@Nullable ActiveStreamListViewModel viewModel);

  @Nullable
  public ActiveStreamListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStreamPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_stream_pager, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStreamPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStreamPagerBinding>inflateInternal(inflater, R.layout.fragment_stream_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStreamPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_stream_pager, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStreamPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentStreamPagerBinding>inflateInternal(inflater, R.layout.fragment_stream_pager, null, false, component);
  }

  public static FragmentStreamPagerBinding bind(@NonNull View view) {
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
  public static FragmentStreamPagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStreamPagerBinding)bind(component, view, R.layout.fragment_stream_pager);
  }
}
