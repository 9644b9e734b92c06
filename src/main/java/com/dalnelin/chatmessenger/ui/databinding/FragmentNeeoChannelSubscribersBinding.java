/*
 * Declares typed handles for each view of the channel-subscribers screen, plus static ways to get
 * an instance. Callers can inflate a new tree from R.layout.fragment_neeo_channel_subscribers or
 * bind one that is already inflated. Every entry point ends in a ViewDataBinding helper given that
 * layout id, which returns the concrete binding. The fields are final and set once by the
 * protected constructor, so a subclass must pass each view in the declared order. The class has no
 * getters or setters for variables.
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

public abstract class FragmentNeeoChannelSubscribersBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAllowPermission;

  @NonNull
  public final View dividerSubscribers;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout ltRequestPermission;

  @NonNull
  public final ConstraintLayout ltSubscribers;

  @NonNull
  public final SwipeRefreshLayout ltSwipeRefresh;

  @NonNull
  public final RecyclerView rcvSubscribers;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddSubscribers;

  @NonNull
  public final TextView tvHeading;

  /**
   * _localFieldCount is how many observables the subclass tracks. Each view argument is stored as
   * is in the matching final field.
   */
  protected FragmentNeeoChannelSubscribersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAllowPermission, View dividerSubscribers, ImageView ivBack,
      LinearLayout ltRequestPermission, ConstraintLayout ltSubscribers,
      SwipeRefreshLayout ltSwipeRefresh, RecyclerView rcvSubscribers, Toolbar toolbar,
      TextView tvAddSubscribers, TextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllowPermission = btnAllowPermission;
    this.dividerSubscribers = dividerSubscribers;
    this.ivBack = ivBack;
    this.ltRequestPermission = ltRequestPermission;
    this.ltSubscribers = ltSubscribers;
    this.ltSwipeRefresh = ltSwipeRefresh;
    this.rcvSubscribers = rcvSubscribers;
    this.toolbar = toolbar;
    this.tvAddSubscribers = tvAddSubscribers;
    this.tvHeading = tvHeading;
  }

  /**
   * Uses the default component. attachToRoot decides whether the new tree is added to root; when
   * it is false, root still supplies layout parameters.
   */
  @NonNull
  public static FragmentNeeoChannelSubscribersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes a caller-supplied component in place of the default. Every inflate overload funnels into
   * inflateInternal with this layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentNeeoChannelSubscribersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNeeoChannelSubscribersBinding>inflateInternal(inflater, R.layout.fragment_neeo_channel_subscribers, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: it delegates with the default component and ends with a null root and
   * attachToRoot set to false.
   */
  @NonNull
  public static FragmentNeeoChannelSubscribersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNeeoChannelSubscribersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNeeoChannelSubscribersBinding>inflateInternal(inflater, R.layout.fragment_neeo_channel_subscribers, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must come from
   * fragment_neeo_channel_subscribers, because the lookup is keyed by that layout id and the
   * result is cast to this type.
   */
  public static FragmentNeeoChannelSubscribersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument bind, but with a caller-supplied component.
   */
  @Deprecated
  public static FragmentNeeoChannelSubscribersBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNeeoChannelSubscribersBinding)bind(component, view, R.layout.fragment_neeo_channel_subscribers);
  }
}
