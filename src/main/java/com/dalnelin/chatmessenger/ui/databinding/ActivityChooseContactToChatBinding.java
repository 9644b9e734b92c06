package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dalnelin.chatmessenger.ui.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityChooseContactToChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addContact;

  @NonNull
  public final Button allowPermission;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView permissionError;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootSearch;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvTitle;

  protected ActivityChooseContactToChatBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView addContact, Button allowPermission, ImageView backArrow, TextView permissionError, RecyclerView recyclerView, LinearLayout rootSearch, EditText searchView, SwipeRefreshLayout swipeRefreshLayout, TextView tvLoading, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addContact = addContact;
    this.allowPermission = allowPermission;
    this.backArrow = backArrow;
    this.permissionError = permissionError;
    this.recyclerView = recyclerView;
    this.rootSearch = rootSearch;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvLoading = tvLoading;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityChooseContactToChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_choose_contact_to_chat, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChooseContactToChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseContactToChatBinding>inflateInternal(inflater, R.layout.activity_choose_contact_to_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseContactToChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_choose_contact_to_chat, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChooseContactToChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseContactToChatBinding>inflateInternal(inflater, R.layout.activity_choose_contact_to_chat, null, false, component);
  }

  public static ActivityChooseContactToChatBinding bind(@NonNull View view) {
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
  public static ActivityChooseContactToChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooseContactToChatBinding)bind(component, view, R.layout.activity_choose_contact_to_chat);
  }
}
