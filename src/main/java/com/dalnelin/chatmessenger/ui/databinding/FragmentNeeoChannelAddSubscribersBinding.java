/*
 * Gives typed access to the channel add-subscribers screen: an app bar holding a
 * selected-subscribers RecyclerView and a search row with an edit text, a toolbar with a back
 * icon, heading and create text, a contacts RecyclerView, and a permission-request panel with its
 * button. Every static factory resolves to fragment_neeo_channel_add_subscribers. Inflation goes
 * through ViewDataBinding.inflateInternal and wrapping of an existing view through
 * ViewDataBinding.bind, with DataBindingUtil.getDefaultComponent() used when no component is
 * given. Each field is final and is set once by the concrete subclass constructor, which supplies
 * the views.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dalnelin.chatmessenger.ui.R;

public abstract class FragmentNeeoChannelAddSubscribersBinding extends ViewDataBinding {
  /**
   * The final view fields reflect the layout at inflation time, and none of them can be swapped
   * later.
   */
  @NonNull
  public final Button btnAllowPermission;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppBarLayout ltAppbar;

  @NonNull
  public final LinearLayout ltRequestPermission;

  @NonNull
  public final RelativeLayout ltSearch;

  /**
   * rcvContacts is the full contact list, while rcvSelectedSubscribers below shows the chosen
   * entries in the app bar.
   */
  @NonNull
  public final RecyclerView rcvContacts;

  @NonNull
  public final RecyclerView rcvSelectedSubscribers;

  @NonNull
  public final AppCompatEditText svContacts;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvHeading;

  /**
   * Eleven views arrive in this parameter order, which the subclass maps from its own slot
   * numbers. For example, slot 11 becomes btnAllowPermission. _localFieldCount counts the
   * observable fields the subclass tracks.
   */
  protected FragmentNeeoChannelAddSubscribersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAllowPermission, ImageView ivBack, AppBarLayout ltAppbar,
      LinearLayout ltRequestPermission, RelativeLayout ltSearch, RecyclerView rcvContacts,
      RecyclerView rcvSelectedSubscribers, AppCompatEditText svContacts, Toolbar toolbar,
      TextView tvCreate, TextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllowPermission = btnAllowPermission;
    this.ivBack = ivBack;
    this.ltAppbar = ltAppbar;
    this.ltRequestPermission = ltRequestPermission;
    this.ltSearch = ltSearch;
    this.rcvContacts = rcvContacts;
    this.rcvSelectedSubscribers = rcvSelectedSubscribers;
    this.svContacts = svContacts;
    this.toolbar = toolbar;
    this.tvCreate = tvCreate;
    this.tvHeading = tvHeading;
  }

  /**
   * The view is attached to root only when attachToRoot is true. Otherwise root supplies layout
   * parameters only.
   */
  @NonNull
  public static FragmentNeeoChannelAddSubscribersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent-aware inflation funnels here. A null component means no custom binding component.
   */
  @NonNull

  @Deprecated
  public static FragmentNeeoChannelAddSubscribersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNeeoChannelAddSubscribersBinding>inflateInternal(inflater, R.layout.fragment_neeo_channel_add_subscribers, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentNeeoChannelAddSubscribersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull

  @Deprecated
  public static FragmentNeeoChannelAddSubscribersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNeeoChannelAddSubscribersBinding>inflateInternal(inflater, R.layout.fragment_neeo_channel_add_subscribers, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout.
   */
  public static FragmentNeeoChannelAddSubscribersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_neeo_channel_add_subscribers.
   */
  @Deprecated
  public static FragmentNeeoChannelAddSubscribersBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNeeoChannelAddSubscribersBinding)bind(component, view, R.layout.fragment_neeo_channel_add_subscribers);
  }
}
