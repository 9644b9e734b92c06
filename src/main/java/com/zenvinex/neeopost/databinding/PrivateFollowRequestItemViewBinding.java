/*
 * Holds typed references to the six views of a follow request row: the profile image, the user
 * name text, and the accept and reject icons with their containers. The static inflate and bind
 * methods build the binding for this row layout from an inflater or an existing view.
 */
package com.zenvinex.neeopost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.ui.customViews.SquircleImageView;

/**
 * The views are final and set once in the constructor, so they stay the same for the binding's
 * lifetime.
 */
public abstract class PrivateFollowRequestItemViewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView accept;

  @NonNull
  public final LinearLayout acceptLayout;

  @NonNull
  public final SquircleImageView imageViewProfile;

  @NonNull
  public final ImageView reject;

  @NonNull
  public final LinearLayout rejectLayout;

  @NonNull
  public final TextView userNameTv;

  protected PrivateFollowRequestItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView accept, LinearLayout acceptLayout,
      SquircleImageView imageViewProfile, ImageView reject, LinearLayout rejectLayout,
      TextView userNameTv) {
    // _localFieldCount is the number of observed fields a subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.acceptLayout = acceptLayout;
    this.imageViewProfile = imageViewProfile;
    this.reject = reject;
    this.rejectLayout = rejectLayout;
    this.userNameTv = userNameTv;
  }

  @NonNull
  public static PrivateFollowRequestItemViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivateFollowRequestItemViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates private_follow_request_item_view; attachToRoot decides whether the new view is
    // added to root or only uses its layout params.
    return ViewDataBinding.<PrivateFollowRequestItemViewBinding>inflateInternal(inflater, R.layout.private_follow_request_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static PrivateFollowRequestItemViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivateFollowRequestItemViewBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passing a null parent and false creates a detached view that the caller must add to a
    // container itself.
    return ViewDataBinding.<PrivateFollowRequestItemViewBinding>inflateInternal(inflater, R.layout.private_follow_request_item_view, null, false, component);
  }

  public static PrivateFollowRequestItemViewBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivateFollowRequestItemViewBinding bind(@NonNull View view, Object component) {
    // The cast holds only if the view came from private_follow_request_item_view.
    return (PrivateFollowRequestItemViewBinding)bind(component, view, R.layout.private_follow_request_item_view);
  }
}
