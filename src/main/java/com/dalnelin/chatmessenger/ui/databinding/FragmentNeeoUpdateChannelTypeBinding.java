/*
 * Exposes the views of the fragment_neeo_update_channel_type layout as typed final fields. They
 * are an app bar with a toolbar, a back icon, two heading texts, a container, a radio group and
 * two radio buttons. Callers get an instance through the static inflate or bind methods. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * Object-typed versions, which hand ViewDataBinding the layout id. A subclass locates the views
 * and supplies them through the protected constructor.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dalnelin.chatmessenger.ui.R;

public abstract class FragmentNeeoUpdateChannelTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppBarLayout ltAppbar;

  @NonNull
  public final ConstraintLayout ltRadioView;

  @NonNull
  public final RadioButton rbOptionPrivate;

  @NonNull
  public final RadioButton rbOptionPublic;

  @NonNull
  public final RadioGroup rgPrivacyOptions;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvHeadingLink;

  protected FragmentNeeoUpdateChannelTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, AppBarLayout ltAppbar, ConstraintLayout ltRadioView,
      RadioButton rbOptionPrivate, RadioButton rbOptionPublic, RadioGroup rgPrivacyOptions,
      Toolbar toolbar, TextView tvHeading, TextView tvHeadingLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ltAppbar = ltAppbar;
    this.ltRadioView = ltRadioView;
    this.rbOptionPrivate = rbOptionPrivate;
    this.rbOptionPublic = rbOptionPublic;
    this.rgPrivacyOptions = rgPrivacyOptions;
    this.toolbar = toolbar;
    this.tvHeading = tvHeading;
    this.tvHeadingLink = tvHeadingLink;
  }

  /**
   * With attachToRoot true, the new tree is added to root. With false, root only lends its layout
   * parameters.
   */
  @NonNull
  public static FragmentNeeoUpdateChannelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_update_channel_type, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNeeoUpdateChannelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation always uses R.layout.fragment_neeo_update_channel_type, whatever the caller
    // passes.
    return ViewDataBinding.<FragmentNeeoUpdateChannelTypeBinding>inflateInternal(inflater, R.layout.fragment_neeo_update_channel_type, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent; getRoot() must be added to a container before it is shown.
   */
  @NonNull
  public static FragmentNeeoUpdateChannelTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_update_channel_type, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNeeoUpdateChannelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNeeoUpdateChannelTypeBinding>inflateInternal(inflater, R.layout.fragment_neeo_update_channel_type, null, false, component);
  }

  /**
   * For a view already inflated from this layout, so no new tree is built.
   */
  public static FragmentNeeoUpdateChannelTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentNeeoUpdateChannelTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id matching the layout of the view passed in.
    return (FragmentNeeoUpdateChannelTypeBinding)bind(component, view, R.layout.fragment_neeo_update_channel_type);
  }
}
