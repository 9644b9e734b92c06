/*
 * Gives typed access to the views of a profile photo list item: three image views and the
 * RelativeLayout rootView. Static inflate overloads without a component supply DataBindingUtil's
 * default one and forward to the overloads that inflate R.layout.np_profile_photo_list_item. bind
 * instead attaches a binding to a view already built from that layout, so either path yields the
 * same fields.
 */
package com.zenvinex.neeopost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvinex.neeopost.R;

public abstract class NpProfilePhotoListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewMultiPhoto;

  @NonNull
  public final ImageView imageViewPhoto;

  @NonNull
  public final ImageView playerIcon;

  @NonNull
  public final RelativeLayout rootView;

  protected NpProfilePhotoListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewMultiPhoto, ImageView imageViewPhoto, ImageView playerIcon,
      RelativeLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewMultiPhoto = imageViewMultiPhoto;
    this.imageViewPhoto = imageViewPhoto;
    this.playerIcon = playerIcon;
    this.rootView = rootView;
  }

  @NonNull
  public static NpProfilePhotoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NpProfilePhotoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; either way root, if not null,
    // supplies its layout parameters.
    return ViewDataBinding.<NpProfilePhotoListItemBinding>inflateInternal(inflater, R.layout.np_profile_photo_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static NpProfilePhotoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NpProfilePhotoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<NpProfilePhotoListItemBinding>inflateInternal(inflater, R.layout.np_profile_photo_list_item, null, false, component);
  }

  public static NpProfilePhotoListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NpProfilePhotoListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to come from np_profile_photo_list_item.
    return (NpProfilePhotoListItemBinding)bind(component, view, R.layout.np_profile_photo_list_item);
  }
}
