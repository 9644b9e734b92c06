/*
 * Gives typed access to the three views of the content-select screen: an AppBarLayout, a
 * CustomViewPager and a TabLayout. They are held in final fields set once by the protected
 * constructor. Static inflate overloads build a new tree from fragment_neeo_chat_content_select,
 * and bind overloads wrap a tree already inflated from it. Each one ends in a ViewDataBinding
 * helper keyed by that layout id, using the default component unless a caller passes one. No
 * variables are declared.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.dashboard.customviews.CustomViewPager;

public abstract class FragmentNeeoChatContentSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final TabLayout slidingTabs;

  /**
   * A subclass must pass the app bar, pager and tabs in this order. _localFieldCount sets how many
   * observables it tracks.
   */
  protected FragmentNeeoChatContentSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CustomViewPager pager, TabLayout slidingTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.pager = pager;
    this.slidingTabs = slidingTabs;
  }

  /**
   * With attachToRoot set to false, root still supplies layout parameters but the tree is not
   * added to it.
   */
  @NonNull
  public static FragmentNeeoChatContentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNeeoChatContentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNeeoChatContentSelectBinding>inflateInternal(inflater, R.layout.fragment_neeo_chat_content_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: a null root, not attached.
   */
  @NonNull
  public static FragmentNeeoChatContentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNeeoChatContentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNeeoChatContentSelectBinding>inflateInternal(inflater, R.layout.fragment_neeo_chat_content_select, null, false, component);
  }

  /**
   * The view must come from this layout, because the lookup uses its id and the result is cast to
   * this type.
   */
  public static FragmentNeeoChatContentSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNeeoChatContentSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNeeoChatContentSelectBinding)bind(component, view, R.layout.fragment_neeo_chat_content_select);
  }
}
