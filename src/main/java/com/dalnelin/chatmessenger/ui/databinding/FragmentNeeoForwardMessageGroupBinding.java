package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage.ForwardMessageViewModel;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentNeeoForwardMessageGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ForwardMessageViewModel mViewModel;

  protected FragmentNeeoForwardMessageGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ForwardMessageViewModel viewModel);

  @Nullable
  public ForwardMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNeeoForwardMessageGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_forward_message_group, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNeeoForwardMessageGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNeeoForwardMessageGroupBinding>inflateInternal(inflater, R.layout.fragment_neeo_forward_message_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeeoForwardMessageGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_forward_message_group, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNeeoForwardMessageGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNeeoForwardMessageGroupBinding>inflateInternal(inflater, R.layout.fragment_neeo_forward_message_group, null, false, component);
  }

  public static FragmentNeeoForwardMessageGroupBinding bind(@NonNull View view) {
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
  public static FragmentNeeoForwardMessageGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNeeoForwardMessageGroupBinding)bind(component, view, R.layout.fragment_neeo_forward_message_group);
  }
}
