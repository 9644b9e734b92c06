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

public abstract class FragmentNearbyPlacesCommentsBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBackNearbyPlaceComments;

  @NonNull
  public final ShimmerFrameLayout nearbyPlaceCommentsShimmerViewContainer;

  @NonNull
  public final RecyclerView rvNearbyPlaceComments;

  protected FragmentNearbyPlacesCommentsBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBackNearbyPlaceComments, ShimmerFrameLayout nearbyPlaceCommentsShimmerViewContainer, RecyclerView rvNearbyPlaceComments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackNearbyPlaceComments = btnBackNearbyPlaceComments;
    this.nearbyPlaceCommentsShimmerViewContainer = nearbyPlaceCommentsShimmerViewContainer;
    this.rvNearbyPlaceComments = rvNearbyPlaceComments;
  }

  @NonNull
  public static FragmentNearbyPlacesCommentsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_nearby_places_comments_bottom_sheet_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNearbyPlacesCommentsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNearbyPlacesCommentsBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_nearby_places_comments_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNearbyPlacesCommentsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_nearby_places_comments_bottom_sheet_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNearbyPlacesCommentsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNearbyPlacesCommentsBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_nearby_places_comments_bottom_sheet_dialog, null, false, component);
  }

  public static FragmentNearbyPlacesCommentsBottomSheetDialogBinding bind(@NonNull View view) {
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
  public static FragmentNearbyPlacesCommentsBottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNearbyPlacesCommentsBottomSheetDialogBinding)bind(component, view, R.layout.fragment_nearby_places_comments_bottom_sheet_dialog);
  }
}
