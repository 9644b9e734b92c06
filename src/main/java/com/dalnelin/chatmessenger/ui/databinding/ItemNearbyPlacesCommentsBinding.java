/*
 * Abstract binding for item_nearby_places_comments that exposes the profile image and the name,
 * text and time TextViews as final public fields, set once through the protected constructor by
 * the subclass. The inflate overloads inflate R.layout.item_nearby_places_comments and return the
 * binding built for it. bind wraps a view already inflated from that layout. Every non-deprecated
 * overload supplies DataBindingUtil's default component and forwards to a deprecated one.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

/**
 * Binding for item_nearby_places_comments: one comment on a place's media.
 */
public abstract class ItemNearbyPlacesCommentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNearbyPlaceCommentProfile;

  @NonNull
  public final TextView tvNearbyPlaceCommentDescription;

  @NonNull
  public final TextView tvNearbyPlaceCommentName;

  @NonNull
  public final TextView tvNearbyPlaceCommentTime;

  /**
   * Parameters come in field-name order, description before name, which differs from the order the
   * views are numbered in the scanned array; the subclass does the reordering.
   */
  protected ItemNearbyPlacesCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivNearbyPlaceCommentProfile, TextView tvNearbyPlaceCommentDescription, TextView tvNearbyPlaceCommentName, TextView tvNearbyPlaceCommentTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNearbyPlaceCommentProfile = ivNearbyPlaceCommentProfile;
    this.tvNearbyPlaceCommentDescription = tvNearbyPlaceCommentDescription;
    this.tvNearbyPlaceCommentName = tvNearbyPlaceCommentName;
    this.tvNearbyPlaceCommentTime = tvNearbyPlaceCommentTime;
  }

  @NonNull
  public static ItemNearbyPlacesCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemNearbyPlacesCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNearbyPlacesCommentsBinding>inflateInternal(inflater, R.layout.item_nearby_places_comments, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNearbyPlacesCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the root are not turned into layout
    // params until the view is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static ItemNearbyPlacesCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNearbyPlacesCommentsBinding>inflateInternal(inflater, R.layout.item_nearby_places_comments, null, false, component);
  }

  public static ItemNearbyPlacesCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_nearby_places_comments layout.
   */
  @Deprecated
  public static ItemNearbyPlacesCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding through the library's mapper for the item_nearby_places_comments id; the
    // cast narrows its ViewDataBinding result to this type.
    return (ItemNearbyPlacesCommentsBinding)bind(component, view, R.layout.item_nearby_places_comments);
  }
}
