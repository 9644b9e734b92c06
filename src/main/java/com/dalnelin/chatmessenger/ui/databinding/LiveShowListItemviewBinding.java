/*
 * Holds the views of one live location row, the profile image, user name and end time text, plus
 * the LinearLayout root. It gives static entry points to inflate the row or wrap a row that
 * already exists. Overloads without a component argument supply DataBindingUtil's default
 * component and forward, so every route reaches inflateInternal or the base bind with this
 * layout's id.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

/**
 * Binding for live_show_list_itemview: one chat that is sharing its live location, with the time
 * the sharing ends.
 */
public abstract class LiveShowListItemviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewProfile;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView validTill;

  /**
   * The Impl passes 0 for _localFieldCount, since no observable fields exist, followed by the four
   * views in this parameter order.
   */
  protected LiveShowListItemviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewProfile, LinearLayout rootView, TextView username, TextView validTill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewProfile = imageViewProfile;
    this.rootView = rootView;
    this.username = username;
    this.validTill = validTill;
  }

  @NonNull
  public static LiveShowListItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, the row takes that parent's layout parameters; attachToRoot decides whether
    // it is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static LiveShowListItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveShowListItemviewBinding>inflateInternal(inflater, R.layout.live_show_list_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static LiveShowListItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row has no layout parameters from a parent until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static LiveShowListItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveShowListItemviewBinding>inflateInternal(inflater, R.layout.live_show_list_itemview, null, false, component);
  }

  public static LiveShowListItemviewBinding bind(@NonNull View view) {
    // Returns the binding for a row view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated live_show_list_itemview layout.
   */
  @Deprecated
  public static LiveShowListItemviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveShowListItemviewBinding)bind(component, view, R.layout.live_show_list_itemview);
  }
}
