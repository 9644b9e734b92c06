package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalnelin.chatmessenger.ui.R;
import com.google.android.gms.maps.MapView;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityNeeoLiveLocationMapBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleImageViewProfile;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final Button stopSharing;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView validTill;

  protected ActivityNeeoLiveLocationMapBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView circleImageViewProfile, MapView mapView, Button stopSharing, Toolbar toolbar, TextView userName, TextView validTill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageViewProfile = circleImageViewProfile;
    this.mapView = mapView;
    this.stopSharing = stopSharing;
    this.toolbar = toolbar;
    this.userName = userName;
    this.validTill = validTill;
  }

  @NonNull
  public static ActivityNeeoLiveLocationMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_neeo_live_location_map, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNeeoLiveLocationMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNeeoLiveLocationMapBinding>inflateInternal(inflater, R.layout.activity_neeo_live_location_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNeeoLiveLocationMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_neeo_live_location_map, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNeeoLiveLocationMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNeeoLiveLocationMapBinding>inflateInternal(inflater, R.layout.activity_neeo_live_location_map, null, false, component);
  }

  public static ActivityNeeoLiveLocationMapBinding bind(@NonNull View view) {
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
  public static ActivityNeeoLiveLocationMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNeeoLiveLocationMapBinding)bind(component, view, R.layout.activity_neeo_live_location_map);
  }
}
