package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalnelin.chatmessenger.ui.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityNeeoInviteFriendListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView fragmentTitle;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final EditText searchView;

  protected ActivityNeeoInviteFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backBtn, FrameLayout container, TextView fragmentTitle, LinearLayout searchContainer, EditText searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.container = container;
    this.fragmentTitle = fragmentTitle;
    this.searchContainer = searchContainer;
    this.searchView = searchView;
  }

  @NonNull
  public static ActivityNeeoInviteFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_neeo_invite_friend_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNeeoInviteFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNeeoInviteFriendListBinding>inflateInternal(inflater, R.layout.activity_neeo_invite_friend_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNeeoInviteFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_neeo_invite_friend_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNeeoInviteFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNeeoInviteFriendListBinding>inflateInternal(inflater, R.layout.activity_neeo_invite_friend_list, null, false, component);
  }

  public static ActivityNeeoInviteFriendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityNeeoInviteFriendListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNeeoInviteFriendListBinding)bind(component, view, R.layout.activity_neeo_invite_friend_list);
  }
}
