package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalnelin.chatmessenger.ui.R;
import com.google.android.exoplayer2.ui.PlayerView;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityPlaceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView customTitle;

  @NonNull
  public final ImageView framePhotoView;

  @NonNull
  public final PlayerView frameVideoView;

  @NonNull
  public final RecyclerView imagesRecyclerView;

  @NonNull
  public final Toolbar mytoolbar;

  protected ActivityPlaceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backBtn, TextView customTitle, ImageView framePhotoView, PlayerView frameVideoView, RecyclerView imagesRecyclerView, Toolbar mytoolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.customTitle = customTitle;
    this.framePhotoView = framePhotoView;
    this.frameVideoView = frameVideoView;
    this.imagesRecyclerView = imagesRecyclerView;
    this.mytoolbar = mytoolbar;
  }

  @NonNull
  public static ActivityPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_place_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlaceDetailsBinding>inflateInternal(inflater, R.layout.activity_place_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_place_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlaceDetailsBinding>inflateInternal(inflater, R.layout.activity_place_details, null, false, component);
  }

  public static ActivityPlaceDetailsBinding bind(@NonNull View view) {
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
  public static ActivityPlaceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPlaceDetailsBinding)bind(component, view, R.layout.activity_place_details);
  }
}
