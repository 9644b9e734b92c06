/*
 * Holds the single RecyclerView handle of the emoji layout and the static inflate and bind entry
 * points that build an instance for it. The overloads without a component argument use
 * DataBindingUtil's default component, and the concrete subclass supplies the view from slot 0 of
 * its mapped array.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentNeeoEmojiBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * RecyclerView is stored exactly as passed.
   */
  protected FragmentNeeoEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentNeeoEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root supplies only layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FragmentNeeoEmojiBinding>inflateInternal(inflater, com.dalnelin.chatmessenger.ui.R.layout.fragment_neeo_emoji, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeeoEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached.
    return ViewDataBinding.<FragmentNeeoEmojiBinding>inflateInternal(inflater, com.dalnelin.chatmessenger.ui.R.layout.fragment_neeo_emoji, null, false, component);
  }

  public static FragmentNeeoEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNeeoEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated instance of the emoji layout.
    return (FragmentNeeoEmojiBinding)bind(component, view, com.dalnelin.chatmessenger.ui.R.layout.fragment_neeo_emoji);
  }
}
