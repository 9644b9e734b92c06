package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalnelin.chatmessenger.ui.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentNeeoGroupReplyMessageInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final TextView meTextMessage;

  @NonNull
  public final ImageView msgThumbnail;

  @NonNull
  public final TextView msgType;

  @NonNull
  public final ConstraintLayout replyLayout;

  @NonNull
  public final View sidebar;

  @NonNull
  public final NeeoOutgoingTimerBinding timerLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final NeeoGroupMessageInfoDetailsViewBinding valuesView;

  protected FragmentNeeoGroupReplyMessageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout headerView, TextView meTextMessage, ImageView msgThumbnail, TextView msgType, ConstraintLayout replyLayout, View sidebar, NeeoOutgoingTimerBinding timerLayout, TextView userName, NeeoGroupMessageInfoDetailsViewBinding valuesView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.meTextMessage = meTextMessage;
    this.msgThumbnail = msgThumbnail;
    this.msgType = msgType;
    this.replyLayout = replyLayout;
    this.sidebar = sidebar;
    this.timerLayout = timerLayout;
    this.userName = userName;
    this.valuesView = valuesView;
  }

  @NonNull
  public static FragmentNeeoGroupReplyMessageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_group_reply_message_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNeeoGroupReplyMessageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNeeoGroupReplyMessageInfoBinding>inflateInternal(inflater, R.layout.fragment_neeo_group_reply_message_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeeoGroupReplyMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_group_reply_message_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNeeoGroupReplyMessageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNeeoGroupReplyMessageInfoBinding>inflateInternal(inflater, R.layout.fragment_neeo_group_reply_message_info, null, false, component);
  }

  public static FragmentNeeoGroupReplyMessageInfoBinding bind(@NonNull View view) {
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
  public static FragmentNeeoGroupReplyMessageInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNeeoGroupReplyMessageInfoBinding)bind(component, view, R.layout.fragment_neeo_group_reply_message_info);
  }
}
