/*
 * Exposes the views of the stream_end_controls layout: an ImageButton crossView, the endTxt text,
 * a followBtn button, a CircleImageView hostIcon, the hostName text, a hostStreamContainer layout
 * and a liveDim image. It holds two bindable variables, a StreamingBaseViewModel and a
 * ControlsClickListener. Each has an abstract setter that a concrete class implements and a getter
 * that returns what was last stored. Instances come from inflate or bind, which pass the layout id
 * to the data binding library to obtain that class; callers then supply the view model and the
 * listener.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.videostreaming.ControlsClickListener;
import com.dalnelin.videostreaming.StreamingBaseViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class StreamEndControlsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton crossView;

  @NonNull
  public final TextView endTxt;

  @NonNull
  public final AppCompatButton followBtn;

  @NonNull
  public final CircleImageView hostIcon;

  @NonNull
  public final TextView hostName;

  @NonNull
  public final ConstraintLayout hostStreamContainer;

  @NonNull
  public final ImageView liveDim;

  /**
   * Returned by getViewModel; only the subclass's setViewModel assigns it.
   */
  @Bindable
  protected StreamingBaseViewModel mViewModel;

  /**
   * Returned by getClickListener and null until the subclass's setClickListener assigns it.
   */
  @Bindable
  protected ControlsClickListener mClickListener;

  /**
   * Stores the views the concrete class located; _localFieldCount is the number of observable
   * fields that class tracks.
   */
  protected StreamEndControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton crossView, TextView endTxt, AppCompatButton followBtn, CircleImageView hostIcon,
      TextView hostName, ConstraintLayout hostStreamContainer, ImageView liveDim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crossView = crossView;
    this.endTxt = endTxt;
    this.followBtn = followBtn;
    this.hostIcon = hostIcon;
    this.hostName = hostName;
    this.hostStreamContainer = hostStreamContainer;
    this.liveDim = liveDim;
  }

  /**
   * Abstract so the concrete class can record the change and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable StreamingBaseViewModel viewModel);

  @Nullable
  public StreamingBaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same contract as setViewModel, kept in a separate variable with its own getter; null is
   * accepted.
   */
  public abstract void setClickListener(@Nullable ControlsClickListener clickListener);

  @Nullable
  public ControlsClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default component; root supplies layout parameters even when attachToRoot is false.
   */
  @NonNull
  public static StreamEndControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StreamEndControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StreamEndControlsBinding>inflateInternal(inflater, R.layout.stream_end_controls, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no container layout parameters.
   */
  @NonNull
  public static StreamEndControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StreamEndControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StreamEndControlsBinding>inflateInternal(inflater, R.layout.stream_end_controls, null, false, component);
  }

  /**
   * Wraps a view already inflated from stream_end_controls instead of creating new views.
   */
  public static StreamEndControlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the parent class's result to this type, so the view must come from this layout.
   */
  @Deprecated
  public static StreamEndControlsBinding bind(@NonNull View view, @Nullable Object component) {
    return (StreamEndControlsBinding)bind(component, view, R.layout.stream_end_controls);
  }
}
