package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalnelin.chatmessenger.ui.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentNeeoSocialMediaSelectionBsBinding extends ViewDataBinding {
  @NonNull
  public final CardView layoutMultiple;

  @NonNull
  public final TextView mediaSelectSpinner;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView textMultiple;

  @NonNull
  public final Toolbar toolbar;

  protected FragmentNeeoSocialMediaSelectionBsBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView layoutMultiple, TextView mediaSelectSpinner, RecyclerView recyclerview, TextView textMultiple, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMultiple = layoutMultiple;
    this.mediaSelectSpinner = mediaSelectSpinner;
    this.recyclerview = recyclerview;
    this.textMultiple = textMultiple;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentNeeoSocialMediaSelectionBsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_social_media_selection_bs, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNeeoSocialMediaSelectionBsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNeeoSocialMediaSelectionBsBinding>inflateInternal(inflater, R.layout.fragment_neeo_social_media_selection_bs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeeoSocialMediaSelectionBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_social_media_selection_bs, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNeeoSocialMediaSelectionBsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNeeoSocialMediaSelectionBsBinding>inflateInternal(inflater, R.layout.fragment_neeo_social_media_selection_bs, null, false, component);
  }

  public static FragmentNeeoSocialMediaSelectionBsBinding bind(@NonNull View view) {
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
  public static FragmentNeeoSocialMediaSelectionBsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNeeoSocialMediaSelectionBsBinding)bind(component, view, R.layout.fragment_neeo_social_media_selection_bs);
  }
}
