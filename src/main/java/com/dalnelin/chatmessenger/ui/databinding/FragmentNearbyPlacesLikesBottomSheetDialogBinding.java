package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalnelin.chatmessenger.ui.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentNearbyPlacesLikesBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBackNearbyPlaceLikes;

  @NonNull
  public final ShimmerFrameLayout nearbyPlaceLikesShimmerViewContainer;

  @NonNull
  public final RecyclerView rvNearbyPlaceLikes;

  protected FragmentNearbyPlacesLikesBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBackNearbyPlaceLikes, ShimmerFrameLayout nearbyPlaceLikesShimmerViewContainer, RecyclerView rvNearbyPlaceLikes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackNearbyPlaceLikes = btnBackNearbyPlaceLikes;
    this.nearbyPlaceLikesShimmerViewContainer = nearbyPlaceLikesShimmerViewContainer;
    this.rvNearbyPlaceLikes = rvNearbyPlaceLikes;
  }

  @NonNull
  public static FragmentNearbyPlacesLikesBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_nearby_places_likes_bottom_sheet_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNearbyPlacesLikesBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNearbyPlacesLikesBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_nearby_places_likes_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNearbyPlacesLikesBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_nearby_places_likes_bottom_sheet_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNearbyPlacesLikesBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNearbyPlacesLikesBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_nearby_places_likes_bottom_sheet_dialog, null, false, component);
  }

  public static FragmentNearbyPlacesLikesBottomSheetDialogBinding bind(@NonNull View view) {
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
  public static FragmentNearbyPlacesLikesBottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNearbyPlacesLikesBottomSheetDialogBinding)bind(component, view, R.layout.fragment_nearby_places_likes_bottom_sheet_dialog);
  }
}
