/*
 * Exposes the views of the fragment_neeo_navigation_profile layout as final fields, along with two
 * bindable inputs: a UserModel and a timestamp string. Callers inflate or bind through the static
 * factories, which default the component via DataBindingUtil.getDefaultComponent() and pass the
 * layout id to ViewDataBinding, then supply data through setData and setTimestamp. Those setters
 * are abstract, while the getters here just return mData and mTimestamp. Both fields are protected
 * so a subclass can assign them.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.navigation.NavigationView;
import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.network.responseentity.UserModel;
import com.zenvinex.neeopost.ui.customViews.SquircleImageView;

public abstract class FragmentNeeoNavigationProfileBinding extends ViewDataBinding {
  @NonNull
  public final View dimView;

  /**
   * Group is a ConstraintLayout helper that lists other views by id so their visibility can be
   * changed together; the same holds for navHeaderGroup.
   */
  @NonNull
  public final Group dimViewGroup;

  @NonNull
  public final NavigationView drawerNavView;

  @NonNull
  public final ImageView ivBlurBackground;

  @NonNull
  public final ImageView ivCoverButton;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivProfileButton;

  @NonNull
  public final ConstraintLayout navHeader;

  @NonNull
  public final ImageView navHeaderBackground;

  @NonNull
  public final Group navHeaderGroup;

  @NonNull
  public final ProgressBar navHeaderProgressBar;

  @NonNull
  public final LinearLayout navHeaderStats;

  @NonNull
  public final TextView navHeaderTvFollowers;

  @NonNull
  public final TextView navHeaderTvFollowing;

  @NonNull
  public final TextView navHeaderTvPosts;

  @NonNull
  public final TextView navHeaderUserDescription;

  @NonNull
  public final SquircleImageView navHeaderUserImage;

  @NonNull
  public final TextView navHeaderUserName;

  @Bindable
  protected UserModel mData;

  /**
   * A plain String, so the views that use it receive it as text with no formatting from this
   * class.
   */
  @Bindable
  protected String mTimestamp;

  /**
   * Stores each located view. The parameter order must match the subclass call, since ImageView
   * and TextView parameters repeat and a swap would compile but wire the wrong view.
   */
  protected FragmentNeeoNavigationProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dimView, Group dimViewGroup, NavigationView drawerNavView,
      ImageView ivBlurBackground, ImageView ivCoverButton, ImageView ivCross, ImageView ivPlay,
      ImageView ivProfileButton, ConstraintLayout navHeader, ImageView navHeaderBackground,
      Group navHeaderGroup, ProgressBar navHeaderProgressBar, LinearLayout navHeaderStats,
      TextView navHeaderTvFollowers, TextView navHeaderTvFollowing, TextView navHeaderTvPosts,
      TextView navHeaderUserDescription, SquircleImageView navHeaderUserImage,
      TextView navHeaderUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dimView = dimView;
    this.dimViewGroup = dimViewGroup;
    this.drawerNavView = drawerNavView;
    this.ivBlurBackground = ivBlurBackground;
    this.ivCoverButton = ivCoverButton;
    this.ivCross = ivCross;
    this.ivPlay = ivPlay;
    this.ivProfileButton = ivProfileButton;
    this.navHeader = navHeader;
    this.navHeaderBackground = navHeaderBackground;
    this.navHeaderGroup = navHeaderGroup;
    this.navHeaderProgressBar = navHeaderProgressBar;
    this.navHeaderStats = navHeaderStats;
    this.navHeaderTvFollowers = navHeaderTvFollowers;
    this.navHeaderTvFollowing = navHeaderTvFollowing;
    this.navHeaderTvPosts = navHeaderTvPosts;
    this.navHeaderUserDescription = navHeaderUserDescription;
    this.navHeaderUserImage = navHeaderUserImage;
    this.navHeaderUserName = navHeaderUserName;
  }

  /**
   * Abstract, so the layout-specific subclass decides how the value is stored and when views
   * refresh. Null is allowed per the annotation.
   */
  public abstract void setData(@Nullable UserModel data);

  @Nullable
  public UserModel getData() {
    // Reads the field directly, so it reflects the last value assigned and nothing is recomputed.
    return mData;
  }

  public abstract void setTimestamp(@Nullable String timestamp);

  @Nullable
  public String getTimestamp() {
    return mTimestamp;
  }

  @NonNull
  public static FragmentNeeoNavigationProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the default component. When attachToParent is false, the parent only supplies
    // layout params and the caller must add the returned root itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNeeoNavigationProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Loads the layout by its id and returns the binding tied to the new root view.
    return ViewDataBinding.<FragmentNeeoNavigationProfileBinding>inflateInternal(inflater, R.layout.fragment_neeo_navigation_profile, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentNeeoNavigationProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNeeoNavigationProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNeeoNavigationProfileBinding>inflateInternal(inflater, R.layout.fragment_neeo_navigation_profile, null, false, component);
  }

  public static FragmentNeeoNavigationProfileBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNeeoNavigationProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects this layout's binding class, and the result is cast to this type.
    return (FragmentNeeoNavigationProfileBinding)bind(component, view, R.layout.fragment_neeo_navigation_profile);
  }
}
