/*
 * Exposes the views of the removed-subscribers layout as public final fields, and provides static
 * factories that inflate or bind R.layout.fragment_neeo_channel_removed_subscribers. Besides the
 * toolbar, heading and count texts, the fields include a permission request layout with its
 * button, a swipe-refresh layout, a RecyclerView, and ltEmptyView. ltEmptyView is a nested binding
 * rather than a plain view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.databinding.LayoutEmptyViewScreenBinding;

/**
 * Binding for fragment_neeo_channel_removed_subscribers. ltEmptyView's type comes from
 * com.zenvinex.neeopost.databinding, so that package's layout binding must be present.
 */
public abstract class FragmentNeeoChannelRemovedSubscribersBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAllowPermission;

  @NonNull
  public final View dividerRemovedSubscribers;

  @NonNull
  public final ImageView ivBack;

  /**
   * A nested binding; its views are reached through its own fields, not through this class's
   * fields.
   */
  @NonNull
  public final LayoutEmptyViewScreenBinding ltEmptyView;

  @NonNull
  public final ConstraintLayout ltRemovedSubscribers;

  @NonNull
  public final LinearLayout ltRequestPermission;

  @NonNull
  public final SwipeRefreshLayout ltSwipeRefresh;

  @NonNull
  public final RecyclerView rcvRemovedSubscribers;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvRemoveSubscriber;

  @NonNull
  public final TextView tvRemovedSubscribersCount;

  @NonNull
  public final TextView tvRemovedSubscribersDescription;

  /**
   * Fields are final and set only here. _localFieldCount is forwarded to the base class to size
   * its tracking of observed local fields.
   */
  protected FragmentNeeoChannelRemovedSubscribersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAllowPermission, View dividerRemovedSubscribers,
      ImageView ivBack, LayoutEmptyViewScreenBinding ltEmptyView,
      ConstraintLayout ltRemovedSubscribers, LinearLayout ltRequestPermission,
      SwipeRefreshLayout ltSwipeRefresh, RecyclerView rcvRemovedSubscribers, Toolbar toolbar,
      TextView tvHeading, TextView tvRemoveSubscriber, TextView tvRemovedSubscribersCount,
      TextView tvRemovedSubscribersDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllowPermission = btnAllowPermission;
    this.dividerRemovedSubscribers = dividerRemovedSubscribers;
    this.ivBack = ivBack;
    this.ltEmptyView = ltEmptyView;
    this.ltRemovedSubscribers = ltRemovedSubscribers;
    this.ltRequestPermission = ltRequestPermission;
    this.ltSwipeRefresh = ltSwipeRefresh;
    this.rcvRemovedSubscribers = rcvRemovedSubscribers;
    this.toolbar = toolbar;
    this.tvHeading = tvHeading;
    this.tvRemoveSubscriber = tvRemoveSubscriber;
    this.tvRemovedSubscribersCount = tvRemovedSubscribersCount;
    this.tvRemovedSubscribersDescription = tvRemovedSubscribersDescription;
  }

  @NonNull
  public static FragmentNeeoChannelRemovedSubscribersBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates using the default component, which yields a detached root with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoChannelRemovedSubscribersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent and false leave the root detached, for the caller to add to a container.
    return ViewDataBinding.<FragmentNeeoChannelRemovedSubscribersBinding>inflateInternal(inflater, R.layout.fragment_neeo_channel_removed_subscribers, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentNeeoChannelRemovedSubscribersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoChannelRemovedSubscribersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Root supplies the layout parameters, and the view is attached to it only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentNeeoChannelRemovedSubscribersBinding>inflateInternal(inflater, R.layout.fragment_neeo_channel_removed_subscribers, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentNeeoChannelRemovedSubscribersBinding bind(@NonNull View view) {
    // Uses the default component; the view passed in must be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoChannelRemovedSubscribersBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast narrows the base bind result to this layout's binding type.
    return (FragmentNeeoChannelRemovedSubscribersBinding)bind(bindingComponent, view, R.layout.fragment_neeo_channel_removed_subscribers);
  }
}
