package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.videostreaming.ControlsClickListener;
import com.dalnelin.videostreaming.models.LiveStreamObject;

/**
 * Binding for live_stream_item: one live stream in the audience list, with its cover, title,
 * host name and viewer count. Tapping the card calls clickListener.onItemClick(messageItem).
 */
public abstract class LiveStreamItemBinding extends ViewDataBinding {
  @Bindable
  protected LiveStreamObject mMessageItem;

  @Bindable
  protected ControlsClickListener mClickListener;

  protected LiveStreamItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMessageItem(@Nullable LiveStreamObject messageItem);

  @Nullable
  public LiveStreamObject getMessageItem() {
    return mMessageItem;
  }

  public abstract void setClickListener(@Nullable ControlsClickListener clickListener);

  @Nullable
  public ControlsClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static LiveStreamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static LiveStreamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveStreamItemBinding>inflateInternal(inflater, R.layout.live_stream_item, root, attachToRoot, component);
  }

  @NonNull
  public static LiveStreamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static LiveStreamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveStreamItemBinding>inflateInternal(inflater, R.layout.live_stream_item, null, false, component);
  }

  public static LiveStreamItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated live_stream_item layout.
   */
  @Deprecated
  public static LiveStreamItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveStreamItemBinding)bind(component, view, R.layout.live_stream_item);
  }
}
