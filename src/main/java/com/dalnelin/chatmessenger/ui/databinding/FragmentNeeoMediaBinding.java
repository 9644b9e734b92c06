/*
 * Exposes the tab layout and view pager of the fragment_neeo_media layout as two final fields that
 * the protected constructor sets once. The inflate overloads build a new tree from the layout id,
 * and the bind overloads wrap an existing one. Overloads without a component argument pass
 * DataBindingUtil's default component to their deprecated twins.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dalnelin.chatmessenger.ui.R;

public abstract class FragmentNeeoMediaBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 1, the view with id media_tab_layout; mediaViewPager comes
   * from slot 2.
   */
  @NonNull
  public final TabLayout mediaTabLayout;

  @NonNull
  public final ViewPager mediaViewPager;

  protected FragmentNeeoMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout mediaTabLayout, ViewPager mediaViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaTabLayout = mediaTabLayout;
    this.mediaViewPager = mediaViewPager;
  }

  @NonNull
  public static FragmentNeeoMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new tree is added to root; otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentNeeoMediaBinding>inflateInternal(inflater, R.layout.fragment_neeo_media, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeeoMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentNeeoMediaBinding>inflateInternal(inflater, R.layout.fragment_neeo_media, null, false, component);
  }

  public static FragmentNeeoMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNeeoMediaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNeeoMediaBinding)bind(component, view, R.layout.fragment_neeo_media);
  }
}
