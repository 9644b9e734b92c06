/*
 * Binds activity_following_details and exposes its app bar, progress bar, tab layout, toolbar and
 * view pager as final fields. The inflate overloads build the layout, optionally under a parent,
 * and bind wraps a view already inflated from it. Every overload ends in a ViewDataBinding call
 * with R.layout.activity_following_details, and those without a component use DataBindingUtil's
 * default. Being abstract, the class is instantiated through the subclass the data-binding library
 * selects for that layout id.
 */
package com.zenvinex.neeopost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zenvinex.neeopost.R;

public abstract class ActivityFollowingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments follow alphabetical field order (appBar, progressBar, tabLayout, toolbar,
   * viewPager), and a subclass passing views by position must match it.
   */
  protected ActivityFollowingDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ProgressBar progressBar, TabLayout tabLayout,
      Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Delegates to the four-argument overload, adding only the default component.
   */
  @NonNull
  public static ActivityFollowingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFollowingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowingDetailsBinding>inflateInternal(inflater, R.layout.activity_following_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root gets no layout params from a parent.
   */
  @Deprecated
  @NonNull
  public static ActivityFollowingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowingDetailsBinding>inflateInternal(inflater, R.layout.activity_following_details, null, false, component);
  }

  public static ActivityFollowingDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the library returning a binding built for this layout id.
   */
  @Deprecated
  public static ActivityFollowingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFollowingDetailsBinding)bind(component, view, R.layout.activity_following_details);
  }
}
