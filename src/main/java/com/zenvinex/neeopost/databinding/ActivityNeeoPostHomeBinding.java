/*
 * Binds activity_neeo_post_home and exposes a chat icon container, a BottomNavigationView, a
 * ViewPager and a toolbar as final fields. The inflate overloads create the layout with an
 * optional parent, and bind wraps an existing view. Every path hands
 * R.layout.activity_neeo_post_home to ViewDataBinding, and DataBindingUtil's default component is
 * used when none is passed. An instance comes from the subclass the data-binding library registers
 * for that layout id.
 */
package com.zenvinex.neeopost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenvinex.neeopost.R;

public abstract class ActivityNeeoPostHomeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout chatIcon;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive in alphabetical field order (chatIcon, navView, pager, toolbar) after the
   * component, root and local field count.
   */
  protected ActivityNeeoPostHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout chatIcon, BottomNavigationView navView, ViewPager pager, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatIcon = chatIcon;
    this.navView = navView;
    this.pager = pager;
    this.toolbar = toolbar;
  }

  /**
   * Forwards with the default component. root may be null, and it is only used as a parent if
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityNeeoPostHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNeeoPostHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNeeoPostHomeBinding>inflateInternal(inflater, R.layout.activity_neeo_post_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller decides where the root view goes.
   */
  @NonNull
  public static ActivityNeeoPostHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNeeoPostHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNeeoPostHomeBinding>inflateInternal(inflater, R.layout.activity_neeo_post_home, null, false, component);
  }

  public static ActivityNeeoPostHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the library returns a binding for activity_neeo_post_home.
   */
  @Deprecated
  public static ActivityNeeoPostHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNeeoPostHomeBinding)bind(component, view, R.layout.activity_neeo_post_home);
  }
}
