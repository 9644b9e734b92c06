/*
 * Exposes the photo, name and unblock button of one blocked-contact row as final fields. It
 * supplies static factories for R.layout.neeo_blocked_contact_list_itemview. Calls without a
 * component pick up DataBindingUtil's default component and forward to the variants that reach
 * inflateInternal or the base bind. As a result, the layout id appears only in the three variants
 * that take a component.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.ui.customViews.SquircleImageView;

/**
 * Binding for neeo_blocked_contact_list_itemview: one blocked user with the unblock button.
 */
public abstract class NeeoBlockedContactListItemviewBinding extends ViewDataBinding {
  @NonNull
  public final SquircleImageView contactPhoto;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView unblockBtn;

  /**
   * Stores views already found in the tree; _localFieldCount is how many observable fields the
   * subclass watches.
   */
  protected NeeoBlockedContactListItemviewBinding(Object _bindingComponent, View _root, int _localFieldCount, SquircleImageView contactPhoto, TextView textViewName, TextView unblockBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactPhoto = contactPhoto;
    this.textViewName = textViewName;
    this.unblockBtn = unblockBtn;
  }

  @NonNull
  public static NeeoBlockedContactListItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Null is passed on as the component unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoBlockedContactListItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component must be a DataBindingComponent or null, since inflateInternal casts it.
    return ViewDataBinding.<NeeoBlockedContactListItemviewBinding>inflateInternal(inflater, R.layout.neeo_blocked_contact_list_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoBlockedContactListItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoBlockedContactListItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the row is not attached and gets no parent layout params yet.
    return ViewDataBinding.<NeeoBlockedContactListItemviewBinding>inflateInternal(inflater, R.layout.neeo_blocked_contact_list_itemview, null, false, component);
  }

  public static NeeoBlockedContactListItemviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_blocked_contact_list_itemview layout.
   */
  @Deprecated
  public static NeeoBlockedContactListItemviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding mapper builds the class tied to this layout id.
    return (NeeoBlockedContactListItemviewBinding)bind(component, view, R.layout.neeo_blocked_contact_list_itemview);
  }
}
