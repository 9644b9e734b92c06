package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalnelin.chatmessenger.ui.R;
import com.google.android.gms.maps.MapView;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentSendLocationBinding extends ViewDataBinding {
  @NonNull
  public final NeeoLiveLocationBottomSheetBinding liveLocationBottomSheet;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView searchIV;

  @NonNull
  public final FragmentNeeoSendLocationBottomSheetBinding sendLocationBottomSheet;

  @NonNull
  public final EditText sendLocationEtSearch;

  @NonNull
  public final ImageView sendLocationRefresh;

  protected FragmentSendLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, NeeoLiveLocationBottomSheetBinding liveLocationBottomSheet, MapView mapView, ImageView searchIV, FragmentNeeoSendLocationBottomSheetBinding sendLocationBottomSheet, EditText sendLocationEtSearch, ImageView sendLocationRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveLocationBottomSheet = liveLocationBottomSheet;
    this.mapView = mapView;
    this.searchIV = searchIV;
    this.sendLocationBottomSheet = sendLocationBottomSheet;
    this.sendLocationEtSearch = sendLocationEtSearch;
    this.sendLocationRefresh = sendLocationRefresh;
  }

  @NonNull
  public static FragmentSendLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_send_location, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSendLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSendLocationBinding>inflateInternal(inflater, R.layout.fragment_send_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_send_location, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSendLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSendLocationBinding>inflateInternal(inflater, R.layout.fragment_send_location, null, false, component);
  }

  public static FragmentSendLocationBinding bind(@NonNull View view) {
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
  public static FragmentSendLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSendLocationBinding)bind(component, view, R.layout.fragment_send_location);
  }
}
