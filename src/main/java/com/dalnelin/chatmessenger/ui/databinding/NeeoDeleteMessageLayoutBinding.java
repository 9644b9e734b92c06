/*
 * Exposes the deleted-message row's two side layouts and its name text, and supplies static
 * inflate and bind entry points for R.layout.neeo_delete_message_layout. Overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those
 * deprecated overloads hold the only calls to ViewDataBinding.inflateInternal and the base bind.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

/**
 * Binding for neeo_delete_message_layout: the row left in a chat where a message was deleted, in
 * an outgoing and an incoming version.
 */
public abstract class NeeoDeleteMessageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView frndNameText;

  /**
   * incomingLayout and outgoingLayout are separate containers in one row; this binding itself
   * shows or hides neither of them.
   */
  @NonNull
  public final LinearLayout incomingLayout;

  @NonNull
  public final LinearLayout outgoingLayout;

  /**
   * The parameter order is frndNameText, incomingLayout, outgoingLayout; the implementing class
   * fills them from slots 3, 2 and 1.
   */
  protected NeeoDeleteMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView frndNameText, LinearLayout incomingLayout, LinearLayout outgoingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frndNameText = frndNameText;
    this.incomingLayout = incomingLayout;
    this.outgoingLayout = outgoingLayout;
  }

  @NonNull
  public static NeeoDeleteMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row is returned unattached, and root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoDeleteMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeeoDeleteMessageLayoutBinding>inflateInternal(inflater, R.layout.neeo_delete_message_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoDeleteMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent, so it has no layout parameters until a container adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoDeleteMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeeoDeleteMessageLayoutBinding>inflateInternal(inflater, R.layout.neeo_delete_message_layout, null, false, component);
  }

  public static NeeoDeleteMessageLayoutBinding bind(@NonNull View view) {
    // Finds the binding for a row that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_delete_message_layout layout.
   */
  @Deprecated
  public static NeeoDeleteMessageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (NeeoDeleteMessageLayoutBinding)bind(component, view, R.layout.neeo_delete_message_layout);
  }
}
