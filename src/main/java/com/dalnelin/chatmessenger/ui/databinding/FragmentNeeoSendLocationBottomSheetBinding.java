/*
 * Typed references to the five views of fragment_neeo_send_location_bottom_sheet: a title, a
 * progress bar, a list, a ConstraintLayout exposed as root, and a share-live-location text. The
 * inflate overloads build the layout and the binding in one step, and the shorter ones forward
 * DataBindingUtil's default component to the longer ones. bind wraps a view tree that is already
 * inflated. The layout declares no bindable variable, so the class carries only view fields and
 * factories.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;

public abstract class FragmentNeeoSendLocationBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView nearbyPlacesTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field holds the view passed as the root constructor argument. getRoot() instead returns
   * the _root view handed to the base class, so the two are set independently.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView sendLocationTvShareLiveLocation;

  /**
   * _root becomes the binding's top view in ViewDataBinding. The separate root argument only fills
   * the field above.
   */
  protected FragmentNeeoSendLocationBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nearbyPlacesTitle, ProgressBar progressBar,
      RecyclerView recyclerView, ConstraintLayout root, TextView sendLocationTvShareLiveLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nearbyPlacesTitle = nearbyPlacesTitle;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.root = root;
    this.sendLocationTvShareLiveLocation = sendLocationTvShareLiveLocation;
  }

  @NonNull
  public static FragmentNeeoSendLocationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed. With attachToRoot false, a non-null root still supplies layout
    // parameters without the view being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoSendLocationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Ties this binding to R.layout.fragment_neeo_send_location_bottom_sheet, so renaming the
    // layout means updating every factory here.
    return ViewDataBinding.<FragmentNeeoSendLocationBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_neeo_send_location_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeeoSendLocationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoSendLocationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no container layout parameters until it is
    // attached.
    return ViewDataBinding.<FragmentNeeoSendLocationBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_neeo_send_location_bottom_sheet, null, false, component);
  }

  public static FragmentNeeoSendLocationBottomSheetBinding bind(@NonNull View view) {
    // Wraps an already inflated tree, which should be the top of this layout because the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNeeoSendLocationBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNeeoSendLocationBottomSheetBinding)bind(component, view, R.layout.fragment_neeo_send_location_bottom_sheet);
  }
}
