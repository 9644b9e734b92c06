/*
 * Exposes the six views of the pre-live control panel: the cover image and its container, the
 * filter and flip rows, the start button and the add-cover text. The panel declares no bound
 * variables. Static inflate overloads without a component argument pass DataBindingUtil's default
 * component and forward to inflateInternal with this layout's id, and bind wraps an already
 * inflated panel the same way.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

/**
 * Binding for live_stream_pre_controls: the controls shown before a live stream starts, the
 * cover picker, filters, camera flip and the go live button.
 */
public abstract class LiveStreamPreControlsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final LinearLayout coverContainer;

  @NonNull
  public final LinearLayout filtersLayout;

  @NonNull
  public final LinearLayout flipLayout;

  @NonNull
  public final TextView startLive;

  @NonNull
  public final TextView txtAddCover;

  /**
   * coverContainer, filtersLayout and flipLayout share one type, so a subclass call that swapped
   * them would still compile but put the wrong views in these fields.
   */
  protected LiveStreamPreControlsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cover, LinearLayout coverContainer, LinearLayout filtersLayout, LinearLayout flipLayout, TextView startLive, TextView txtAddCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.coverContainer = coverContainer;
    this.filtersLayout = filtersLayout;
    this.flipLayout = flipLayout;
    this.startLive = startLive;
    this.txtAddCover = txtAddCover;
  }

  @NonNull
  public static LiveStreamPreControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // panel itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static LiveStreamPreControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveStreamPreControlsBinding>inflateInternal(inflater, R.layout.live_stream_pre_controls, root, attachToRoot, component);
  }

  @NonNull
  public static LiveStreamPreControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the panel has no layout parameters from a parent until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static LiveStreamPreControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveStreamPreControlsBinding>inflateInternal(inflater, R.layout.live_stream_pre_controls, null, false, component);
  }

  public static LiveStreamPreControlsBinding bind(@NonNull View view) {
    // Wraps a panel view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated live_stream_pre_controls layout.
   */
  @Deprecated
  public static LiveStreamPreControlsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveStreamPreControlsBinding)bind(component, view, R.layout.live_stream_pre_controls);
  }
}
