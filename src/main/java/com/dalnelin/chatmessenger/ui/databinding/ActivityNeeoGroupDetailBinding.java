/*
 * Exposes the group detail screen's views as typed fields and offers static ways to create the
 * binding, either by inflating the layout or by binding a view tree already inflated from it.
 * Every inflate and bind overload ends in ViewDataBinding with the same layout id, using the
 * default binding component unless one is passed. Three fields are bindings of included layouts,
 * two of them of the same header layout, so callers reach nested views through those bindings.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dalnelin.chatmessenger.ui.R;

public abstract class ActivityNeeoGroupDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout dummyId;

  /**
   * This and toolbarContactHeader bind the same header layout; this copy is included directly in
   * the root view, while the other sits inside the toolbar.
   */
  @NonNull
  public final ContactdetailheaderviewBinding floatContactHeader;

  @NonNull
  public final ImageView groupIcon;

  @NonNull
  public final NeeoContactSubDetailBinding subDetail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ContactdetailheaderviewBinding toolbarContactHeader;

  protected ActivityNeeoGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView backBtn, ConstraintLayout dummyId,
      ContactdetailheaderviewBinding floatContactHeader, ImageView groupIcon,
      NeeoContactSubDetailBinding subDetail, Toolbar toolbar,
      ContactdetailheaderviewBinding toolbarContactHeader) {
    // The implementation passes 3 here, one local field for each included binding it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backBtn = backBtn;
    this.dummyId = dummyId;
    this.floatContactHeader = floatContactHeader;
    this.groupIcon = groupIcon;
    this.subDetail = subDetail;
    this.toolbar = toolbar;
    this.toolbarContactHeader = toolbarContactHeader;
  }

  @NonNull
  public static ActivityNeeoGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeeoGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns the binding the base class creates for it, typed by
    // the explicit type argument.
    return ViewDataBinding.<ActivityNeeoGroupDetailBinding>inflateInternal(inflater, R.layout.activity_neeo_group_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNeeoGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeeoGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root gets no parent layout parameters and stays detached; the
    // caller adds getRoot() itself.
    return ViewDataBinding.<ActivityNeeoGroupDetailBinding>inflateInternal(inflater, R.layout.activity_neeo_group_detail, null, false, component);
  }

  public static ActivityNeeoGroupDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNeeoGroupDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up against this layout id and casts the base class's result to this binding
    // type.
    return (ActivityNeeoGroupDetailBinding)bind(component, view, R.layout.activity_neeo_group_detail);
  }
}
