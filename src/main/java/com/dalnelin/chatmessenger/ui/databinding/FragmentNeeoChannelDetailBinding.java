/*
 * Exposes the views of the channel detail layout as public final fields, and provides static
 * factories that inflate or bind R.layout.fragment_neeo_channel_detail. Three of the fields are
 * nested bindings rather than views: two ContactdetailheaderviewBinding instances for a header
 * layout included twice, and one NeeoContactSubDetailBinding. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. FragmentNeeoChannelDetailBindingImpl extends this class and supplies the constructor
 * arguments from the mapped view tree.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dalnelin.chatmessenger.ui.R;

public abstract class FragmentNeeoChannelDetailBinding extends ViewDataBinding {
  @NonNull
  public final View dividerInfo;

  @NonNull
  public final View dividerShare;

  @NonNull
  public final View dividerSubscribers;

  /**
   * A nested binding, not a view. It shares its type with toolbarContactHeader because both come
   * from the same included header layout, so callers reach its views through its own fields.
   */
  @NonNull
  public final ContactdetailheaderviewBinding floatContactHeader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChannelIcon;

  @NonNull
  public final AppBarLayout ltAppbar;

  @NonNull
  public final ConstraintLayout ltDetail;

  @NonNull
  public final NestedScrollView ltNestedDetail;

  /**
   * Nested binding for the included sub detail layout; its views are reached through this object.
   */
  @NonNull
  public final NeeoContactSubDetailBinding subDetail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ContactdetailheaderviewBinding toolbarContactHeader;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvShareLink;

  @NonNull
  public final TextView tvSubscribers;

  /**
   * Each field is final and set only here. _localFieldCount tells the base class how many observed
   * local fields the subclass tracks; FragmentNeeoChannelDetailBindingImpl passes 3, one per
   * nested binding.
   */
  protected FragmentNeeoChannelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerInfo, View dividerShare, View dividerSubscribers,
      ContactdetailheaderviewBinding floatContactHeader, ImageView ivBack, ImageView ivChannelIcon,
      AppBarLayout ltAppbar, ConstraintLayout ltDetail, NestedScrollView ltNestedDetail,
      NeeoContactSubDetailBinding subDetail, Toolbar toolbar,
      ContactdetailheaderviewBinding toolbarContactHeader, TextView tvDescription, TextView tvInfo,
      TextView tvLink, TextView tvShareLink, TextView tvSubscribers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerInfo = dividerInfo;
    this.dividerShare = dividerShare;
    this.dividerSubscribers = dividerSubscribers;
    this.floatContactHeader = floatContactHeader;
    this.ivBack = ivBack;
    this.ivChannelIcon = ivChannelIcon;
    this.ltAppbar = ltAppbar;
    this.ltDetail = ltDetail;
    this.ltNestedDetail = ltNestedDetail;
    this.subDetail = subDetail;
    this.toolbar = toolbar;
    this.toolbarContactHeader = toolbarContactHeader;
    this.tvDescription = tvDescription;
    this.tvInfo = tvInfo;
    this.tvLink = tvLink;
    this.tvShareLink = tvShareLink;
    this.tvSubscribers = tvSubscribers;
  }

  @NonNull
  public static FragmentNeeoChannelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form using the default component, so the view is created with no
    // parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoChannelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false keep the inflated root detached, leaving the caller to add it to a
    // container.
    return ViewDataBinding.<FragmentNeeoChannelDetailBinding>inflateInternal(inflater, R.layout.fragment_neeo_channel_detail, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentNeeoChannelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoChannelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Root supplies the layout parameters for the inflated view, and the view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentNeeoChannelDetailBinding>inflateInternal(inflater, R.layout.fragment_neeo_channel_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentNeeoChannelDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoChannelDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must already be the root of this layout; the cast narrows the base bind result to
    // this binding type.
    return (FragmentNeeoChannelDetailBinding)bind(bindingComponent, view, R.layout.fragment_neeo_channel_detail);
  }
}
