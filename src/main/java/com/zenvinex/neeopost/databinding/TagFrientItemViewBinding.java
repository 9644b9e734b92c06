/*
 * Holds typed references to the five views of a friend tagging row: the profile image, the name
 * and location texts, the location icon and the selected mark. The static inflate and bind methods
 * build the binding for the tag_frient_item_view layout, either inflating it or wrapping a view
 * that already exists.
 */
package com.zenvinex.neeopost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.ui.customViews.SquircleImageView;

/**
 * With no bindable variables, callers set these views directly, for example to show or hide the
 * selected mark.
 */
public abstract class TagFrientItemViewBinding extends ViewDataBinding {

  @NonNull
  public final SquircleImageView imageViewProfile;

  @NonNull
  public final ImageView locationIv;

  @NonNull
  public final ImageView selectedFriendIv;

  @NonNull
  public final TextView userLocationTv;

  @NonNull
  public final TextView userNameTv;

  protected TagFrientItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquircleImageView imageViewProfile, ImageView locationIv, ImageView selectedFriendIv,
      TextView userLocationTv, TextView userNameTv) {
    // _localFieldCount is the number of observed fields a subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewProfile = imageViewProfile;
    this.locationIv = locationIv;
    this.selectedFriendIv = selectedFriendIv;
    this.userLocationTv = userLocationTv;
    this.userNameTv = userNameTv;
  }

  @NonNull
  public static TagFrientItemViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TagFrientItemViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot decides whether the new row is added to root.
    return ViewDataBinding.<TagFrientItemViewBinding>inflateInternal(inflater, R.layout.tag_frient_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static TagFrientItemViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TagFrientItemViewBinding inflate(LayoutInflater inflater, Object component) {
    // Null parent and false give a detached row, as list adapters usually want.
    return ViewDataBinding.<TagFrientItemViewBinding>inflateInternal(inflater, R.layout.tag_frient_item_view, null, false, component);
  }

  public static TagFrientItemViewBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TagFrientItemViewBinding bind(@NonNull View view, Object component) {
    // The cast holds only for a tag_frient_item_view view.
    return (TagFrientItemViewBinding)bind(component, view, R.layout.tag_frient_item_view);
  }
}
