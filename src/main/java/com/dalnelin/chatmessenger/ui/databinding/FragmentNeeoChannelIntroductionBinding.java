/*
 * Exposes the six views of the channel introduction layout as public final fields, and provides
 * static factories that inflate or bind R.layout.fragment_neeo_channel_introduction. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind, and
 * FragmentNeeoChannelIntroductionBindingImpl supplies the constructor arguments.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public abstract class FragmentNeeoChannelIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCreateChannel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChannelIntro;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeading;

  /**
   * Fields are final and set only here. FragmentNeeoChannelIntroductionBindingImpl passes 0 local
   * fields, since this layout has no nested bindings or observed fields.
   */
  protected FragmentNeeoChannelIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCreateChannel, ImageView ivBack,
      ImageView ivChannelIntro, Toolbar toolbar, TextView tvDescription, TextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateChannel = btnCreateChannel;
    this.ivBack = ivBack;
    this.ivChannelIntro = ivChannelIntro;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvHeading = tvHeading;
  }

  @NonNull
  public static FragmentNeeoChannelIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoChannelIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false return the root detached, for the caller to add to a container.
    return ViewDataBinding.<FragmentNeeoChannelIntroductionBinding>inflateInternal(inflater, R.layout.fragment_neeo_channel_introduction, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentNeeoChannelIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoChannelIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Root supplies the layout parameters, and the view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentNeeoChannelIntroductionBinding>inflateInternal(inflater, R.layout.fragment_neeo_channel_introduction, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentNeeoChannelIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoChannelIntroductionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of this layout; the cast narrows the base bind result.
    return (FragmentNeeoChannelIntroductionBinding)bind(bindingComponent, view, R.layout.fragment_neeo_channel_introduction);
  }
}
