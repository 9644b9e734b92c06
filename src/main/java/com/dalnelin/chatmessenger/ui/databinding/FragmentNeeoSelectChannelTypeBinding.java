/*
 * Typed view references and one bindable variable for fragment_neeo_select_channel_type. The views
 * cover a toolbar with ivBack and tvNext, the rbOptionPublic and rbOptionPrivate radio options, a
 * public-link row with an edit field and availability views, and a private-link row with a share
 * button. A NeeoCreateChannelViewModel is supplied through setCreateChannelViewModel, which the
 * concrete subclass implements, and read back through getCreateChannelViewModel. The inflate and
 * bind factories create or attach the binding, and the shorter overloads pass DataBindingUtil's
 * default component to the longer ones.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dalnelin.channel.ui.viewmodel.NeeoCreateChannelViewModel;
import com.dalnelin.chatmessenger.ui.R;

public abstract class FragmentNeeoSelectChannelTypeBinding extends ViewDataBinding {
  @Bindable
  protected NeeoCreateChannelViewModel mCreateChannelViewModel;

  @NonNull
  public final AppCompatButton btnShareLink;

  @NonNull
  public final AppCompatEditText etPublicLink;

  /**
   * Flow helpers lay out the views they reference as one group. One Flow serves the public-link
   * views and one serves the private-link views.
   */
  @NonNull
  public final Flow flowPrivateLink;

  @NonNull
  public final Flow flowPublicLink;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivStatus and tvLinkAvailability are the only views the subclass updates from the view model.
   * Both are driven by the same status value.
   */
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final AppBarLayout ltAppbar;

  @NonNull
  public final ConstraintLayout ltChannelLink;

  @NonNull
  public final LinearLayout ltDomainPublicLink;

  @NonNull
  public final ConstraintLayout ltPublicLinkAvailability;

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
  public final TextView tvDescriptionLink;

  @NonNull
  public final TextView tvDomainName;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvHeadingLink;

  @NonNull
  public final TextView tvLinkAvailability;

  @NonNull
  public final TextView tvLinkInfo;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrivateLink;

  /**
   * Receives views already cast by the subclass, in alphabetical order of field name. Several
   * parameters share a type, such as the eight TextViews, so putting arguments in the wrong order
   * would store the wrong view without any compile error.
   */
  protected FragmentNeeoSelectChannelTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnShareLink, AppCompatEditText etPublicLink,
      Flow flowPrivateLink, Flow flowPublicLink, ImageView ivBack, ImageView ivStatus,
      AppBarLayout ltAppbar, ConstraintLayout ltChannelLink, LinearLayout ltDomainPublicLink,
      ConstraintLayout ltPublicLinkAvailability, ConstraintLayout ltRadioView,
      RadioButton rbOptionPrivate, RadioButton rbOptionPublic, RadioGroup rgPrivacyOptions,
      Toolbar toolbar, TextView tvDescriptionLink, TextView tvDomainName, TextView tvHeading,
      TextView tvHeadingLink, TextView tvLinkAvailability, TextView tvLinkInfo, TextView tvNext,
      TextView tvPrivateLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShareLink = btnShareLink;
    this.etPublicLink = etPublicLink;
    this.flowPrivateLink = flowPrivateLink;
    this.flowPublicLink = flowPublicLink;
    this.ivBack = ivBack;
    this.ivStatus = ivStatus;
    this.ltAppbar = ltAppbar;
    this.ltChannelLink = ltChannelLink;
    this.ltDomainPublicLink = ltDomainPublicLink;
    this.ltPublicLinkAvailability = ltPublicLinkAvailability;
    this.ltRadioView = ltRadioView;
    this.rbOptionPrivate = rbOptionPrivate;
    this.rbOptionPublic = rbOptionPublic;
    this.rgPrivacyOptions = rgPrivacyOptions;
    this.toolbar = toolbar;
    this.tvDescriptionLink = tvDescriptionLink;
    this.tvDomainName = tvDomainName;
    this.tvHeading = tvHeading;
    this.tvHeadingLink = tvHeadingLink;
    this.tvLinkAvailability = tvLinkAvailability;
    this.tvLinkInfo = tvLinkInfo;
    this.tvNext = tvNext;
    this.tvPrivateLink = tvPrivateLink;
  }

  /**
   * The subclass implementation stores the value, sets a dirty bit, notifies property listeners
   * and schedules a rebind, so the views reflect the new view model on the next pass.
   */
  public abstract void setCreateChannelViewModel(@Nullable NeeoCreateChannelViewModel createChannelViewModel);

  @Nullable
  public NeeoCreateChannelViewModel getCreateChannelViewModel() {
    // Returns the value last passed to the setter, or null if none has been set.
    return mCreateChannelViewModel;
  }

  @NonNull
  public static FragmentNeeoSelectChannelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed. With attachToRoot false, a non-null root still supplies layout
    // parameters, but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoSelectChannelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Ties this binding to R.layout.fragment_neeo_select_channel_type. Renaming the layout changes
    // that constant, and every factory here must follow it.
    return ViewDataBinding.<FragmentNeeoSelectChannelTypeBinding>inflateInternal(inflater, R.layout.fragment_neeo_select_channel_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeeoSelectChannelTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoSelectChannelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no container layout parameters until it is
    // attached.
    return ViewDataBinding.<FragmentNeeoSelectChannelTypeBinding>inflateInternal(inflater, R.layout.fragment_neeo_select_channel_type, null, false, component);
  }

  public static FragmentNeeoSelectChannelTypeBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree, which should be the top of
    // fragment_neeo_select_channel_type because the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNeeoSelectChannelTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNeeoSelectChannelTypeBinding)bind(component, view, R.layout.fragment_neeo_select_channel_type);
  }
}
