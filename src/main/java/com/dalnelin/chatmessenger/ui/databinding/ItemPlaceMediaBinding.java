/*
 * Abstract binding for item_place_media that exposes two photo ImageViews, a player icon ImageView
 * and the root FrameLayout as final public fields, set once through the protected constructor by
 * the subclass. The inflate overloads inflate R.layout.item_place_media and return its binding.
 * bind wraps a view already inflated from that layout. Overloads without a component pass
 * DataBindingUtil's default one to a deprecated overload.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

/**
 * Binding for item_place_media: one cell of a place's media grid.
 */
public abstract class ItemPlaceMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewMultiPhoto;

  /**
   * Filled from the view with id imageView_photo, whose id spelling differs from this field's
   * name.
   */
  @NonNull
  public final ImageView imageViewPhoto;

  @NonNull
  public final ImageView playerIcon;

  /**
   * Holds the layout's root itself, the same view getRoot returns, typed as a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Parameters run in field-name order, multi photo first, which is not the scan order; the
   * subclass reorders them.
   */
  protected ItemPlaceMediaBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewMultiPhoto, ImageView imageViewPhoto, ImageView playerIcon, FrameLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewMultiPhoto = imageViewMultiPhoto;
    this.imageViewPhoto = imageViewPhoto;
    this.playerIcon = playerIcon;
    this.rootView = rootView;
  }

  @NonNull
  public static ItemPlaceMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemPlaceMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlaceMediaBinding>inflateInternal(inflater, R.layout.item_place_media, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlaceMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until the view
    // joins a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static ItemPlaceMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlaceMediaBinding>inflateInternal(inflater, R.layout.item_place_media, null, false, component);
  }

  public static ItemPlaceMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_place_media layout.
   */
  @Deprecated
  public static ItemPlaceMediaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPlaceMediaBinding)bind(component, view, R.layout.item_place_media);
  }
}
