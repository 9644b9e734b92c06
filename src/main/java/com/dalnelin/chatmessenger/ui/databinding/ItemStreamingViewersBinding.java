/*
 * Holds fixed references to a viewer row from item_streaming_viewers: a circular profile image, a
 * name TextView and the row's ConstraintLayout, exposed as the field root. Callers obtain a holder
 * only through the static factories, which either inflate the layout or wrap a view already
 * inflated from it. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to their deprecated twins, which call inflateInternal or bind with item_streaming_viewers. The
 * references are final and set once.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemStreamingViewersBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civProfileImage;

  /**
   * The field root is the layout's top-level view itself, the same object ViewDataBinding holds as
   * its root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvName;

  protected ItemStreamingViewersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civProfileImage, ConstraintLayout root, TextView tvName) {
    // The superclass call must come first, so the root is recorded before the three fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.civProfileImage = civProfileImage;
    this.root = root;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemStreamingViewersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In these factories, root is the parent ViewGroup to inflate into, not the field named root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemStreamingViewersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStreamingViewersBinding>inflateInternal(inflater, R.layout.item_streaming_viewers, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStreamingViewersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemStreamingViewersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the returned view has no parent layout parameters
    // until a container adds it.
    return ViewDataBinding.<ItemStreamingViewersBinding>inflateInternal(inflater, R.layout.item_streaming_viewers, null, false, component);
  }

  public static ItemStreamingViewersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds with the given DataBindingComponent, passed as Object.
   */
  @Deprecated
  public static ItemStreamingViewersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_streaming_viewers inflation, because
    // resolution is by that layout id.
    return (ItemStreamingViewersBinding)bind(component, view, R.layout.item_streaming_viewers);
  }
}
