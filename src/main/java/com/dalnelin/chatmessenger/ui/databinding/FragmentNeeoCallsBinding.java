/*
 * Gives typed access to the calls screen's views: a toolbar, a TabLayout, a CustomViewPager, a
 * floating action button and the LinearLayout root. Every static factory resolves to
 * fragment_neeo_calls, with inflation through ViewDataBinding.inflateInternal and wrapping of an
 * existing view through ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Fields are final and are set once by the concrete
 * subclass constructor.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.dashboard.customviews.CustomViewPager;

public abstract class FragmentNeeoCallsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  /**
   * Unlike the other fields, this one holds the layout's root view itself.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Views arrive in parameter order, which can differ from the subclass's binding slot order.
   * _localFieldCount is how many observable fields the subclass tracks.
   */
  protected FragmentNeeoCallsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, LinearLayout rootLayout, TabLayout tabLayout, Toolbar toolbar,
      CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * The result is attached to root only when attachToRoot is true. Otherwise root just provides
   * layout parameters.
   */
  @NonNull
  public static FragmentNeeoCallsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All parent-aware inflation funnels through here. A null component skips custom binding
   * adapters.
   */
  @NonNull

  @Deprecated
  public static FragmentNeeoCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNeeoCallsBinding>inflateInternal(inflater, R.layout.fragment_neeo_calls, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentNeeoCallsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull

  @Deprecated
  public static FragmentNeeoCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNeeoCallsBinding>inflateInternal(inflater, R.layout.fragment_neeo_calls, null, false, component);
  }

  /**
   * Wraps an already inflated root of fragment_neeo_calls.
   */
  public static FragmentNeeoCallsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast requires the view to come from this layout.
   */
  @Deprecated
  public static FragmentNeeoCallsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNeeoCallsBinding)bind(component, view, R.layout.fragment_neeo_calls);
  }
}
