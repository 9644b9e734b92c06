/*
 * Exposes the inflated activity_neeo_edit_channel_detail layout as a typed binding with one public
 * view field, a FragmentContainerView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. The concrete subclass in ActivityNeeoEditChannelDetailBindingImpl finds
 * the view and runs the binding passes.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalnelin.chatmessenger.ui.R;

public abstract class ActivityNeeoEditChannelDetailBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the subclass's view lookup and never reassigned. Because it
   * is marked non-null, the layout must contain this view.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  protected ActivityNeeoEditChannelDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView navHostFragment) {
    // _localFieldCount tells the base class how many observable fields it may watch; the subclass
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public static ActivityNeeoEditChannelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one, then delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityNeeoEditChannelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal return this binding type directly. attachToRoot
    // decides whether the inflated root is added to the given parent.
    return ViewDataBinding.<ActivityNeeoEditChannelDetailBinding>inflateInternal(inflater, R.layout.activity_neeo_edit_channel_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNeeoEditChannelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityNeeoEditChannelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach mean the returned root is not added to any view group.
    return ViewDataBinding.<ActivityNeeoEditChannelDetailBinding>inflateInternal(inflater, R.layout.activity_neeo_edit_channel_detail, null, false, component);
  }

  public static ActivityNeeoEditChannelDetailBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityNeeoEditChannelDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view. The cast holds only
    // when the view came from this layout.
    return (ActivityNeeoEditChannelDetailBinding)bind(component, view, R.layout.activity_neeo_edit_channel_detail);
  }
}
