/*
 * Abstract binding for item_nearby_places that exposes its ImageView and ExoPlayer PlayerView as
 * final fields, which the subclass fills once. Callers get an instance through the inflate
 * overloads, which inflate R.layout.item_nearby_places and build the binding, or through bind on a
 * view already inflated from that layout. Each short overload forwards to a deprecated one,
 * passing DataBindingUtil's default component.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding for item_nearby_places: one page of a place's media, a photo or a video player.
 */
public abstract class ItemNearbyPlacesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNearbyPlaces;

  @NonNull
  public final PlayerView vpNearbyPlaces;

  /**
   * Receives views the subclass has already cast; it ties ivNearbyPlaces to scanned index 1 and
   * vpNearbyPlaces to index 2.
   */
  protected ItemNearbyPlacesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivNearbyPlaces, PlayerView vpNearbyPlaces) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNearbyPlaces = ivNearbyPlaces;
    this.vpNearbyPlaces = vpNearbyPlaces;
  }

  @NonNull
  public static ItemNearbyPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemNearbyPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNearbyPlacesBinding>inflateInternal(inflater, R.layout.item_nearby_places, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNearbyPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not turn the root's layout_ attributes into layout
    // params, so the returned root has none from the XML until it is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static ItemNearbyPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNearbyPlacesBinding>inflateInternal(inflater, R.layout.item_nearby_places, null, false, component);
  }

  public static ItemNearbyPlacesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_nearby_places layout.
   */
  @Deprecated
  public static ItemNearbyPlacesBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the data binding library builds the binding registered for
    // item_nearby_places; the cast narrows the ViewDataBinding result to this type.
    return (ItemNearbyPlacesBinding)bind(component, view, R.layout.item_nearby_places);
  }
}
