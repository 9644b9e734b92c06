/*
 * Abstract binding for the blocked-contact layout, exposing the contact RecyclerView and an
 * empty-state screen as a nested binding. A concrete subclass supplies both through the protected
 * constructor. Every static inflate and bind method reaches ViewDataBinding with
 * R.layout.fragment_neeo_blocked_contact, and the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() before delegating.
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

import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.databinding.LayoutEmptyViewScreenBinding;

/**
 * Holds the blocked-contact list and vEmptyLayout, a nested binding from the com.zenvinex.neeopost
 * package.
 */
public abstract class FragmentNeeoBlockedContactBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView blockedContactView;

  /**
   * A child binding, not a view, so the empty-state views are reached through its own fields.
   */
  @NonNull
  public final LayoutEmptyViewScreenBinding vEmptyLayout;

  /**
   * _localFieldCount counts the observable fields the concrete subclass tracks. Both views arrive
   * positionally, and their types differ, so a swap fails to compile rather than binding the wrong
   * view.
   */
  protected FragmentNeeoBlockedContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView blockedContactView,
      LayoutEmptyViewScreenBinding vEmptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockedContactView = blockedContactView;
    this.vEmptyLayout = vEmptyLayout;
  }

  @NonNull
  public static FragmentNeeoBlockedContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached and without container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoBlockedContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false makes the layout's own root the binding root.
    return ViewDataBinding.<FragmentNeeoBlockedContactBinding>inflateInternal(inflater, R.layout.fragment_neeo_blocked_contact, null, false, component);
  }

  @NonNull
  public static FragmentNeeoBlockedContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root lets its layout params shape the inflated view; attachToRoot decides whether
    // the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoBlockedContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNeeoBlockedContactBinding>inflateInternal(inflater, R.layout.fragment_neeo_blocked_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeeoBlockedContactBinding bind(@NonNull View view) {
    // Binds an already inflated view rather than creating a new hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoBlockedContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this layout, since the binding comes from
    // ViewDataBinding.bind for this layout id.
    return (FragmentNeeoBlockedContactBinding)bind(component, view, R.layout.fragment_neeo_blocked_contact);
  }
}
