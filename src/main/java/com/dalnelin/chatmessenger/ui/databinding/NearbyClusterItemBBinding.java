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

/**
 * Binding for nearby_cluster_item_b: the map pin drawn for a place on the nearby map, with the
 * avatar of the person it stands for.
 */
public abstract class NearbyClusterItemBBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCluster;

  @NonNull
  public final ImageView imageViewLocation;

  protected NearbyClusterItemBBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageCluster, ImageView imageViewLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCluster = imageCluster;
    this.imageViewLocation = imageViewLocation;
  }

  @NonNull
  public static NearbyClusterItemBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NearbyClusterItemBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NearbyClusterItemBBinding>inflateInternal(inflater, R.layout.nearby_cluster_item_b, root, attachToRoot, component);
  }

  @NonNull
  public static NearbyClusterItemBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NearbyClusterItemBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NearbyClusterItemBBinding>inflateInternal(inflater, R.layout.nearby_cluster_item_b, null, false, component);
  }

  public static NearbyClusterItemBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated nearby_cluster_item_b layout.
   */
  @Deprecated
  public static NearbyClusterItemBBinding bind(@NonNull View view, @Nullable Object component) {
    return (NearbyClusterItemBBinding)bind(component, view, R.layout.nearby_cluster_item_b);
  }
}
