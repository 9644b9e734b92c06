package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.ui.customViews.SquircleImageView;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentNeeoCreateChannelBinding extends ViewDataBinding {
  @NonNull
  public final SquircleImageView channelIcon;

  @NonNull
  public final EditText etChannelTitle;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout photoSelection;

  @NonNull
  public final TextView tvNext;

  protected FragmentNeeoCreateChannelBinding(Object _bindingComponent, View _root, int _localFieldCount, SquircleImageView channelIcon, EditText etChannelTitle, EditText etDescription, ImageView ivBack, FrameLayout photoSelection, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelIcon = channelIcon;
    this.etChannelTitle = etChannelTitle;
    this.etDescription = etDescription;
    this.ivBack = ivBack;
    this.photoSelection = photoSelection;
    this.tvNext = tvNext;
  }

  @NonNull
  public static FragmentNeeoCreateChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_create_channel, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNeeoCreateChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNeeoCreateChannelBinding>inflateInternal(inflater, R.layout.fragment_neeo_create_channel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeeoCreateChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_create_channel, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNeeoCreateChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNeeoCreateChannelBinding>inflateInternal(inflater, R.layout.fragment_neeo_create_channel, null, false, component);
  }

  public static FragmentNeeoCreateChannelBinding bind(@NonNull View view) {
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
  public static FragmentNeeoCreateChannelBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNeeoCreateChannelBinding)bind(component, view, R.layout.fragment_neeo_create_channel);
  }
}
