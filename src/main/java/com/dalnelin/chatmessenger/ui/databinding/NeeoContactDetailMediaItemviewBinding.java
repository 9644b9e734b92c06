/*
 * Holds typed references to a media row's preview image, selection image and video-time text, and
 * to its FrameLayout root. It builds them by inflating the row layout or by attaching to an
 * inflated root. Each overload without a component supplies DataBindingUtil's default one and
 * delegates to the overload with a component. That overload passes this layout id to
 * ViewDataBinding, which returns a NeeoContactDetailMediaItemviewBindingImpl filled with these
 * views.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

/**
 * Binding for neeo_contact_detail_media_itemview: one picture or video shared in a chat, shown on
 * the contact, group and channel details.
 */
public abstract class NeeoContactDetailMediaItemviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageview;

  /**
   * Shares the id iv_media_selection with the link row's selection image.
   */
  @NonNull
  public final ImageView ivMediaSelection;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView videoTime;

  /**
   * NeeoContactDetailMediaItemviewBindingImpl supplies bindings[1], [3], [0], [2] to these
   * parameters in order. Its slot numbers follow the ids in the layout rather than this order, so
   * changing one side requires changing the other.
   */
  protected NeeoContactDetailMediaItemviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageview, ImageView ivMediaSelection, FrameLayout rootView, TextView videoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageview = imageview;
    this.ivMediaSelection = ivMediaSelection;
    this.rootView = rootView;
    this.videoTime = videoTime;
  }

  @NonNull
  public static NeeoContactDetailMediaItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The row joins root only if attachToRoot is true. Otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoContactDetailMediaItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeeoContactDetailMediaItemviewBinding>inflateInternal(inflater, R.layout.neeo_contact_detail_media_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoContactDetailMediaItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the FrameLayout root has no layout params until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoContactDetailMediaItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeeoContactDetailMediaItemviewBinding>inflateInternal(inflater, R.layout.neeo_contact_detail_media_itemview, null, false, component);
  }

  public static NeeoContactDetailMediaItemviewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_contact_detail_media_itemview layout.
   */
  @Deprecated
  public static NeeoContactDetailMediaItemviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (NeeoContactDetailMediaItemviewBinding)bind(component, view, R.layout.neeo_contact_detail_media_itemview);
  }
}
