package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.dashboard.chats.selectchatcontent.contactsharing.NeeoChatContactSharingModel;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentNeeoContactMessageInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView delivedTime;

  @NonNull
  public final TextView delivedTv;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView outTvAction;

  @NonNull
  public final View outTvDate;

  @NonNull
  public final TextView seenTime;

  @NonNull
  public final TextView seenTv;

  @Bindable
  protected NeeoChatContactSharingModel mData;

  protected FragmentNeeoContactMessageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView delivedTime, TextView delivedTv, View divider, TextView outTvAction, View outTvDate, TextView seenTime, TextView seenTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delivedTime = delivedTime;
    this.delivedTv = delivedTv;
    this.divider = divider;
    this.outTvAction = outTvAction;
    this.outTvDate = outTvDate;
    this.seenTime = seenTime;
    this.seenTv = seenTv;
  }

  public abstract void setData(@Nullable NeeoChatContactSharingModel data);

  @Nullable
  public NeeoChatContactSharingModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentNeeoContactMessageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_contact_message_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNeeoContactMessageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNeeoContactMessageInfoBinding>inflateInternal(inflater, R.layout.fragment_neeo_contact_message_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeeoContactMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_contact_message_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNeeoContactMessageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNeeoContactMessageInfoBinding>inflateInternal(inflater, R.layout.fragment_neeo_contact_message_info, null, false, component);
  }

  public static FragmentNeeoContactMessageInfoBinding bind(@NonNull View view) {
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
  public static FragmentNeeoContactMessageInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNeeoContactMessageInfoBinding)bind(component, view, R.layout.fragment_neeo_contact_message_info);
  }
}
