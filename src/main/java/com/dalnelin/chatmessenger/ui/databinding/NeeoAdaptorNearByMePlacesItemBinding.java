/*
 * Typed binding for a nearby-place list row. It holds final references to the row's description,
 * image, root and title views, plus a bindable NearbyPlacesResultsItem. Static factories either
 * inflate the row layout or wrap a view that was already inflated. The concrete subclass
 * implements setData and copies the item into the views. Callers get an instance from inflate or
 * bind, call setData, and can read the item back with getData.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.network.responseentity.NearbyPlacesResultsItem;

public abstract class NeeoAdaptorNearByMePlacesItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  /**
   * Written only through the subclass's setData and read by getData.
   */
  @Bindable
  protected NearbyPlacesResultsItem mData;

  /**
   * The subclass passes in views it has already located. _localFieldCount tells ViewDataBinding
   * how many observable objects it may listen to, and the subclass passes 0.
   */
  protected NeeoAdaptorNearByMePlacesItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, ImageView imageView, ConstraintLayout root,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.imageView = imageView;
    this.root = root;
    this.title = title;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind. Null is accepted, and the
   * next rebind then passes null strings to the views.
   */
  public abstract void setData(@Nullable NearbyPlacesResultsItem data);

  @Nullable
  public NearbyPlacesResultsItem getData() {
    // Null until setData has been called.
    return mData;
  }

  @NonNull
  public static NeeoAdaptorNearByMePlacesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent so callers don't need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NeeoAdaptorNearByMePlacesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<NeeoAdaptorNearByMePlacesItemBinding>inflateInternal(inflater, R.layout.neeo_adaptor_near_by_me_places_item, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoAdaptorNearByMePlacesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NeeoAdaptorNearByMePlacesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the new view is left detached.
    return ViewDataBinding.<NeeoAdaptorNearByMePlacesItemBinding>inflateInternal(inflater, R.layout.neeo_adaptor_near_by_me_places_item, null, false, component);
  }

  @NonNull
  public static NeeoAdaptorNearByMePlacesItemBinding bind(@NonNull View view) {
    // Wraps a view that was inflated from this row layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NeeoAdaptorNearByMePlacesItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same row layout.
    return (NeeoAdaptorNearByMePlacesItemBinding)bind(component, view, R.layout.neeo_adaptor_near_by_me_places_item);
  }
}
