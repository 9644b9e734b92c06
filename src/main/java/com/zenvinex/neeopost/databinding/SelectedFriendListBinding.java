/*
 * Holds typed references to the four views of a selected friend chip: the outer frame, the name
 * text, the profile image and the remove button. The static inflate and bind methods create the
 * binding for the selected_friend_list layout from an inflater or an existing view.
 */
package com.zenvinex.neeopost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.ui.customViews.SquircleImageView;

/**
 * No bindable variables are declared, so callers fill these views directly.
 */
public abstract class SelectedFriendListBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final SquircleImageView profileImage;

  @NonNull
  public final ImageView removeBtn;

  protected SelectedFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, TextView nameTv, SquircleImageView profileImage, ImageView removeBtn) {
    // _localFieldCount is the number of observed fields a subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.nameTv = nameTv;
    this.profileImage = profileImage;
    this.removeBtn = removeBtn;
  }

  @NonNull
  public static SelectedFriendListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectedFriendListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated view is added to root or only uses its layout
    // params.
    return ViewDataBinding.<SelectedFriendListBinding>inflateInternal(inflater, R.layout.selected_friend_list, root, attachToRoot, component);
  }

  @NonNull
  public static SelectedFriendListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectedFriendListBinding inflate(LayoutInflater inflater, Object component) {
    // Null parent and false return a detached view the caller must attach.
    return ViewDataBinding.<SelectedFriendListBinding>inflateInternal(inflater, R.layout.selected_friend_list, null, false, component);
  }

  public static SelectedFriendListBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectedFriendListBinding bind(@NonNull View view, Object component) {
    // The cast holds only for a view of the selected_friend_list layout.
    return (SelectedFriendListBinding)bind(component, view, R.layout.selected_friend_list);
  }
}
