package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.dashboard.customviews.CustomViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityNeeoDashboardBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NeeoPostSwipeGuideBinding ltPostSwipeGuide;

  @NonNull
  public final FrameLayout mNavigationFragmentContainer;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final ConstraintLayout root;

  protected ActivityNeeoDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawerLayout drawerLayout, NeeoPostSwipeGuideBinding ltPostSwipeGuide, FrameLayout mNavigationFragmentContainer, BottomNavigationView navView, CustomViewPager pager, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.ltPostSwipeGuide = ltPostSwipeGuide;
    this.mNavigationFragmentContainer = mNavigationFragmentContainer;
    this.navView = navView;
    this.pager = pager;
    this.root = root;
  }

  @NonNull
  public static ActivityNeeoDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_neeo_dashboard, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNeeoDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNeeoDashboardBinding>inflateInternal(inflater, R.layout.activity_neeo_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNeeoDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_neeo_dashboard, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNeeoDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNeeoDashboardBinding>inflateInternal(inflater, R.layout.activity_neeo_dashboard, null, false, component);
  }

  public static ActivityNeeoDashboardBinding bind(@NonNull View view) {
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
  public static ActivityNeeoDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNeeoDashboardBinding)bind(component, view, R.layout.activity_neeo_dashboard);
  }
}
