package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalnelin.chatmessenger.ui.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentNeeoCustomAudienceListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomsheetDrawble;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdd;

  protected FragmentNeeoCustomAudienceListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bottomsheetDrawble, ProgressBar progressBar, RecyclerView recyclerView, Toolbar toolbar, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomsheetDrawble = bottomsheetDrawble;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static FragmentNeeoCustomAudienceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_custom_audience_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNeeoCustomAudienceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNeeoCustomAudienceListBinding>inflateInternal(inflater, R.layout.fragment_neeo_custom_audience_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeeoCustomAudienceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_custom_audience_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNeeoCustomAudienceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNeeoCustomAudienceListBinding>inflateInternal(inflater, R.layout.fragment_neeo_custom_audience_list, null, false, component);
  }

  public static FragmentNeeoCustomAudienceListBinding bind(@NonNull View view) {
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
  public static FragmentNeeoCustomAudienceListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNeeoCustomAudienceListBinding)bind(component, view, R.layout.fragment_neeo_custom_audience_list);
  }
}
