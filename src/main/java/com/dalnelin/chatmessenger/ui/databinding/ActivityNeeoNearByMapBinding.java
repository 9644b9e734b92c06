package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalnelin.chatmessenger.ui.R;
import com.mapbox.maps.MapView;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityNeeoNearByMapBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAllowPermission;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivCurrentLocaton;

  @NonNull
  public final ImageView ivNeeoWallet;

  @NonNull
  public final ImageView ivNeeoWalletAnimationIv;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout layoutRequestPermission;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RadioGroup rdgroup;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RadioButton typeBoth;

  @NonNull
  public final RadioButton typePlace;

  @NonNull
  public final RadioButton typeUser;

  protected ActivityNeeoNearByMapBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAllowPermission, FrameLayout container, EditText etSearch, ImageView ivCurrentLocaton, ImageView ivNeeoWallet, ImageView ivNeeoWalletAnimationIv, ImageView ivRefresh, LinearLayout layoutRequestPermission, MapView mapView, RadioGroup rdgroup, Toolbar toolbar, RadioButton typeBoth, RadioButton typePlace, RadioButton typeUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllowPermission = btnAllowPermission;
    this.container = container;
    this.etSearch = etSearch;
    this.ivCurrentLocaton = ivCurrentLocaton;
    this.ivNeeoWallet = ivNeeoWallet;
    this.ivNeeoWalletAnimationIv = ivNeeoWalletAnimationIv;
    this.ivRefresh = ivRefresh;
    this.layoutRequestPermission = layoutRequestPermission;
    this.mapView = mapView;
    this.rdgroup = rdgroup;
    this.toolbar = toolbar;
    this.typeBoth = typeBoth;
    this.typePlace = typePlace;
    this.typeUser = typeUser;
  }

  @NonNull
  public static ActivityNeeoNearByMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_neeo_near_by_map, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNeeoNearByMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNeeoNearByMapBinding>inflateInternal(inflater, R.layout.activity_neeo_near_by_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNeeoNearByMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_neeo_near_by_map, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNeeoNearByMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNeeoNearByMapBinding>inflateInternal(inflater, R.layout.activity_neeo_near_by_map, null, false, component);
  }

  public static ActivityNeeoNearByMapBinding bind(@NonNull View view) {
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
  public static ActivityNeeoNearByMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNeeoNearByMapBinding)bind(component, view, R.layout.activity_neeo_near_by_map);
  }
}
