/*
 * Declares typed handles for the views of the streaming viewer profile bottom sheet layout, plus
 * static ways to inflate or bind it. Each inflate and bind overload ends at the library's
 * inflateInternal or bind with this same layout resource, and the result is cast to this type.
 * Three fields are bindings of included layouts rather than views, so the views inside those
 * layouts are reached through them.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dalnelin.chatmessenger.ui.R;

public abstract class FragmentStreamingViewerProfileBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivOptions;

  @NonNull
  public final AppBarLayout ltAppbar;

  @NonNull
  public final CoordinatorLayout ltProfile;

  /**
   * A nested binding for an included layout, as are the next two fields. The concrete subclass
   * forwards invalidation, pending checks and the lifecycle owner to them.
   */
  @NonNull
  public final LayoutProfileActionBinding ltProfileAction;

  @NonNull
  public final LayoutProfileHeaderViewBinding ltProfileHeaderView;

  @NonNull
  public final LayoutProfileInfoBinding ltProfileInfo;

  @NonNull
  public final ConstraintLayout ltProfilePost;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPrivateAccount;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. All view arguments
   * must come from the same inflated layout.
   */
  protected FragmentStreamingViewerProfileBottomSheetDialogBinding(Object _bindingComponent,
      View _root, int _localFieldCount, FrameLayout fragmentContainer, ImageView ivOptions,
      AppBarLayout ltAppbar, CoordinatorLayout ltProfile, LayoutProfileActionBinding ltProfileAction,
      LayoutProfileHeaderViewBinding ltProfileHeaderView, LayoutProfileInfoBinding ltProfileInfo,
      ConstraintLayout ltProfilePost, Toolbar toolbar, TextView tvPrivateAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.ivOptions = ivOptions;
    this.ltAppbar = ltAppbar;
    this.ltProfile = ltProfile;
    this.ltProfileAction = ltProfileAction;
    this.ltProfileHeaderView = ltProfileHeaderView;
    this.ltProfileInfo = ltProfileInfo;
    this.ltProfilePost = ltProfilePost;
    this.toolbar = toolbar;
    this.tvPrivateAccount = tvPrivateAccount;
  }

  /**
   * Uses DataBindingUtil's default component. root is required here, unlike in the overload that
   * takes a component.
   */
  @NonNull
  public static FragmentStreamingViewerProfileBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStreamingViewerProfileBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentStreamingViewerProfileBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_streaming_viewer_profile_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStreamingViewerProfileBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStreamingViewerProfileBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentStreamingViewerProfileBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_streaming_viewer_profile_bottom_sheet_dialog, null, false, component);
  }

  /**
   * view must be the root of a view inflated from this layout; the cast in the next overload
   * depends on that.
   */
  public static FragmentStreamingViewerProfileBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStreamingViewerProfileBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentStreamingViewerProfileBottomSheetDialogBinding)bind(component, view, R.layout.fragment_streaming_viewer_profile_bottom_sheet_dialog);
  }
}
