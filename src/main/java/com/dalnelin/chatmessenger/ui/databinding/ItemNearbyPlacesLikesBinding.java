/*
 * Abstract binding for item_nearby_places_likes that exposes a CircleImageView for the profile
 * picture and a TextView for the name as final public fields; the subclass fills them once through
 * the protected constructor. Instances come from the inflate overloads, which inflate
 * R.layout.item_nearby_places_likes, or from bind on a view already inflated from that layout. The
 * overloads without a component pass DataBindingUtil's default one to their deprecated
 * counterparts.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for item_nearby_places_likes: one person who liked a place's media.
 */
public abstract class ItemNearbyPlacesLikesBinding extends ViewDataBinding {
  /**
   * Typed as the hdodenhof CircleImageView, so the layout's view with this id must be of that
   * class or the subclass's cast fails.
   */
  @NonNull
  public final CircleImageView civNearbyPlaceLikesProfileImage;

  @NonNull
  public final TextView tvNearbyPlaceLikesProfileName;

  /**
   * Parameters run image first, then name, matching the indexes 1 and 2 that the subclass casts.
   */
  protected ItemNearbyPlacesLikesBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView civNearbyPlaceLikesProfileImage, TextView tvNearbyPlaceLikesProfileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civNearbyPlaceLikesProfileImage = civNearbyPlaceLikesProfileImage;
    this.tvNearbyPlaceLikesProfileName = tvNearbyPlaceLikesProfileName;
  }

  @NonNull
  public static ItemNearbyPlacesLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemNearbyPlacesLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNearbyPlacesLikesBinding>inflateInternal(inflater, R.layout.item_nearby_places_likes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNearbyPlacesLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static ItemNearbyPlacesLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned view is not attached to any
    // parent.
    return ViewDataBinding.<ItemNearbyPlacesLikesBinding>inflateInternal(inflater, R.layout.item_nearby_places_likes, null, false, component);
  }

  public static ItemNearbyPlacesLikesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_nearby_places_likes layout.
   */
  @Deprecated
  public static ItemNearbyPlacesLikesBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's ViewDataBinding result to this type.
    return (ItemNearbyPlacesLikesBinding)bind(component, view, R.layout.item_nearby_places_likes);
  }
}
