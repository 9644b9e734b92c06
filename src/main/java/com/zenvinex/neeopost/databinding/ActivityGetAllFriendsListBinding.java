/*
 * Binds activity_get_all_friends_list and exposes a friend RecyclerView, a search layout with its
 * EditText, a SwipeRefreshLayout and a toolbar as final fields. Callers either inflate the layout
 * through one of the inflate overloads or wrap an existing view with bind. All of them pass
 * R.layout.activity_get_all_friends_list to ViewDataBinding, and the component defaults to
 * DataBindingUtil.getDefaultComponent() when the caller omits it. The returned object is a
 * subclass chosen by the data-binding library, since this class is abstract.
 */
package com.zenvinex.neeopost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvinex.neeopost.R;

public abstract class ActivityGetAllFriendsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView friendList;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views are taken in alphabetical field order (friendList, searchLayout, searchView,
   * swipeRefreshLayout, toolbar). Each one is stored unchanged after the base class records the
   * component, root and local field count.
   */
  protected ActivityGetAllFriendsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView friendList, RelativeLayout searchLayout,
      EditText searchView, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendList = friendList;
    this.searchLayout = searchLayout;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view later.
   */
  @NonNull
  public static ActivityGetAllFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGetAllFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGetAllFriendsListBinding>inflateInternal(inflater, R.layout.activity_get_all_friends_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGetAllFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller is left to attach the root view.
   */
  @Deprecated
  @NonNull
  public static ActivityGetAllFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGetAllFriendsListBinding>inflateInternal(inflater, R.layout.activity_get_all_friends_list, null, false, component);
  }

  public static ActivityGetAllFriendsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Finds the binding for a view already inflated from this layout instead of inflating a new one.
   */
  @Deprecated
  public static ActivityGetAllFriendsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGetAllFriendsListBinding)bind(component, view, R.layout.activity_get_all_friends_list);
  }
}
