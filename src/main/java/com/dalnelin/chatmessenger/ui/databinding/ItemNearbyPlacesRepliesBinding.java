/*
 * Abstract binding for item_nearby_places_replies that exposes a profile ImageView and name, text
 * and time TextViews as final public fields, filled once by the subclass through the protected
 * constructor. The inflate overloads inflate R.layout.item_nearby_places_replies and return its
 * binding. bind wraps a view already inflated from that layout. Each overload without a component
 * forwards DataBindingUtil's default one to a deprecated overload.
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
 * Binding for item_nearby_places_replies: one reply to a comment on a place's media.
 */
public abstract class ItemNearbyPlacesRepliesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNearbyPlaceCommentProfileReply;

  /**
   * This field and the name field are both TextViews, so only the subclass's choice of index tells
   * them apart.
   */
  @NonNull
  public final TextView tvNearbyPlaceCommentDescriptionReply;

  @NonNull
  public final TextView tvNearbyPlaceCommentNameReply;

  @NonNull
  public final TextView tvNearbyPlaceCommentTimeReply;

  /**
   * Parameters follow field-name order, description before name, while the scanned array numbers
   * the name 2 and the description 3; the subclass maps between the two orders.
   */
  protected ItemNearbyPlacesRepliesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivNearbyPlaceCommentProfileReply, TextView tvNearbyPlaceCommentDescriptionReply, TextView tvNearbyPlaceCommentNameReply, TextView tvNearbyPlaceCommentTimeReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNearbyPlaceCommentProfileReply = ivNearbyPlaceCommentProfileReply;
    this.tvNearbyPlaceCommentDescriptionReply = tvNearbyPlaceCommentDescriptionReply;
    this.tvNearbyPlaceCommentNameReply = tvNearbyPlaceCommentNameReply;
    this.tvNearbyPlaceCommentTimeReply = tvNearbyPlaceCommentTimeReply;
  }

  @NonNull
  public static ItemNearbyPlacesRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemNearbyPlacesRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot adds the view to root, the binding's root is still the inflated layout's
    // root and not root itself.
    return ViewDataBinding.<ItemNearbyPlacesRepliesBinding>inflateInternal(inflater, R.layout.item_nearby_places_replies, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNearbyPlacesRepliesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the root are not applied as layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static ItemNearbyPlacesRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNearbyPlacesRepliesBinding>inflateInternal(inflater, R.layout.item_nearby_places_replies, null, false, component);
  }

  public static ItemNearbyPlacesRepliesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_nearby_places_replies layout.
   */
  @Deprecated
  public static ItemNearbyPlacesRepliesBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's ViewDataBinding result for this layout id to this type.
    return (ItemNearbyPlacesRepliesBinding)bind(component, view, R.layout.item_nearby_places_replies);
  }
}
