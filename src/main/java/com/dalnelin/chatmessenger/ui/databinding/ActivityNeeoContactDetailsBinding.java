package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalnelin.chatmessenger.ui.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityNeeoContactDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView contactNumber;

  @NonNull
  public final ImageView contactPhoto;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final ContactdetailheaderviewBinding floatContactHeader;

  @NonNull
  public final Button followBtn;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final NeeoContactSubDetailBinding subDetail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ContactdetailheaderviewBinding toolbarContactHeader;

  protected ActivityNeeoContactDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ImageView backBtn, CollapsingToolbarLayout collapsingToolbar, TextView contactNumber, ImageView contactPhoto, TextView description, TextView descriptionTv, View divider, TextView emailTv, ContactdetailheaderviewBinding floatContactHeader, Button followBtn, TextView infoTv, NeeoContactSubDetailBinding subDetail, Toolbar toolbar, ContactdetailheaderviewBinding toolbarContactHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backBtn = backBtn;
    this.collapsingToolbar = collapsingToolbar;
    this.contactNumber = contactNumber;
    this.contactPhoto = contactPhoto;
    this.description = description;
    this.descriptionTv = descriptionTv;
    this.divider = divider;
    this.emailTv = emailTv;
    this.floatContactHeader = floatContactHeader;
    this.followBtn = followBtn;
    this.infoTv = infoTv;
    this.subDetail = subDetail;
    this.toolbar = toolbar;
    this.toolbarContactHeader = toolbarContactHeader;
  }

  @NonNull
  public static ActivityNeeoContactDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_neeo_contact_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNeeoContactDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNeeoContactDetailsBinding>inflateInternal(inflater, R.layout.activity_neeo_contact_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNeeoContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_neeo_contact_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNeeoContactDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNeeoContactDetailsBinding>inflateInternal(inflater, R.layout.activity_neeo_contact_details, null, false, component);
  }

  public static ActivityNeeoContactDetailsBinding bind(@NonNull View view) {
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
  public static ActivityNeeoContactDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNeeoContactDetailsBinding)bind(component, view, R.layout.activity_neeo_contact_details);
  }
}
