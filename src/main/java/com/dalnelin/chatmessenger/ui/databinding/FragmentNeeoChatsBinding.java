/*
 * Declares typed handles for the chats fragment layout: an app bar with a toolbar and a search row
 * with a clear button, sliding tabs over a custom pager, and a floating action button. Static
 * inflate and bind methods produce instances. Overloads without a component read DataBindingUtil's
 * default component and forward to deprecated overloads that call inflateInternal or bind with
 * R.layout.fragment_neeo_chats. A concrete subclass fills all nine final fields once, through the
 * protected constructor.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.dashboard.customviews.CustomViewPager;

public abstract class FragmentNeeoChatsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView clearSearch;

  /**
   * Held as its own field beside the binding's root, and set from whatever view the subclass
   * passes.
   */
  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  /**
   * An AppCompatEditText, so callers read the query through the EditText API.
   */
  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Typed as CustomViewPager rather than a library pager, so code that uses it depends on
   * com.dalnelin.dashboard.customviews.
   */
  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final RelativeLayout rootSearch;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order is the alphabetical field order, and the subclass must pass its views in that
   * order whatever their slot numbers are.
   */
  protected FragmentNeeoChatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView clearSearch, CoordinatorLayout coordinatorRoot,
      AppCompatEditText edtSearch, FloatingActionButton fab, CustomViewPager pager,
      RelativeLayout rootSearch, TabLayout slidingTabs, Toolbar toolbar) {
    // The base stores the component, the root and the count of observed fields before the nine
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clearSearch = clearSearch;
    this.coordinatorRoot = coordinatorRoot;
    this.edtSearch = edtSearch;
    this.fab = fab;
    this.pager = pager;
    this.rootSearch = rootSearch;
    this.slidingTabs = slidingTabs;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentNeeoChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched per call, so a later change through DataBindingUtil applies
    // to later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentNeeoChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root gets the inflated view as a child; otherwise root only
    // shapes its layout params.
    return ViewDataBinding.<FragmentNeeoChatsBinding>inflateInternal(inflater, R.layout.fragment_neeo_chats, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeeoChatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentNeeoChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<FragmentNeeoChatsBinding>inflateInternal(inflater, R.layout.fragment_neeo_chats, null, false, component);
  }

  @NonNull
  public static FragmentNeeoChatsBinding bind(@NonNull View view) {
    // For a view that was inflated elsewhere from fragment_neeo_chats.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentNeeoChatsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root, and the binding returned is cast to
    // FragmentNeeoChatsBinding.
    return (FragmentNeeoChatsBinding)bind(component, view, R.layout.fragment_neeo_chats);
  }
}
