/*
 * Exposes the views of the fragment_neeo_invite_friend layout as four final fields that the
 * protected constructor sets once. The inflate overloads build a new view tree from that layout
 * id. The bind overloads wrap a tree that is already inflated. Each overload without a component
 * argument passes DataBindingUtil's default component to its deprecated twin, which does the work.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;

public abstract class FragmentNeeoInviteFriendBinding extends ViewDataBinding {
  /**
   * Each view field is filled from the slot that FragmentNeeoInviteFriendBindingImpl resolves by
   * id; this one is slot 4, the view with id btn_allow_permission.
   */
  @NonNull
  public final Button btnAllowPermission;

  @NonNull
  public final LinearLayout layoutRequestPermission;

  @NonNull
  public final RecyclerView nonNeeoUserList;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The subclass passes a local field count of 0, because this layout observes no fields.
   */
  protected FragmentNeeoInviteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAllowPermission, LinearLayout layoutRequestPermission, RecyclerView nonNeeoUserList,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllowPermission = btnAllowPermission;
    this.layoutRequestPermission = layoutRequestPermission;
    this.nonNeeoUserList = nonNeeoUserList;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentNeeoInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new tree is added to root; otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentNeeoInviteFriendBinding>inflateInternal(inflater, R.layout.fragment_neeo_invite_friend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeeoInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentNeeoInviteFriendBinding>inflateInternal(inflater, R.layout.fragment_neeo_invite_friend, null, false, component);
  }

  public static FragmentNeeoInviteFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNeeoInviteFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNeeoInviteFriendBinding)bind(component, view, R.layout.fragment_neeo_invite_friend);
  }
}
