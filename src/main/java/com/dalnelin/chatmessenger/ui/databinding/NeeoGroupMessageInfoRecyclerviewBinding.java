/*
 * Exposes the three views of one row in the group message info list (a name text, an avatar and a
 * time text) and builds bindings for that row. Each inflate overload ends in inflateInternal with
 * the same layout resource. bind attaches to a view already inflated from that layout. Overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.ui.customViews.SquircleImageView;

public abstract class NeeoGroupMessageInfoRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactName;

  @NonNull
  public final SquircleImageView profileAvatar;

  @NonNull
  public final TextView time;

  /**
   * Subclasses pass the views they already found in the inflated tree, and _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  protected NeeoGroupMessageInfoRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contactName, SquircleImageView profileAvatar, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactName = contactName;
    this.profileAvatar = profileAvatar;
    this.time = time;
  }

  @NonNull
  public static NeeoGroupMessageInfoRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeeoGroupMessageInfoRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root is not added to it; a RecyclerView adapter must pass false because the list attaches
    // item views itself.
    return ViewDataBinding.<NeeoGroupMessageInfoRecyclerviewBinding>inflateInternal(inflater, R.layout.neeo_group_message_info_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoGroupMessageInfoRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeeoGroupMessageInfoRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated without a container's layout parameters and stays
    // detached.
    return ViewDataBinding.<NeeoGroupMessageInfoRecyclerviewBinding>inflateInternal(inflater, R.layout.neeo_group_message_info_recyclerview, null, false, component);
  }

  public static NeeoGroupMessageInfoRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NeeoGroupMessageInfoRecyclerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from neeo_group_message_info_recyclerview.
    return (NeeoGroupMessageInfoRecyclerviewBinding)bind(component, view, R.layout.neeo_group_message_info_recyclerview);
  }
}
