/*
 * Holds typed references to a group row's icon, name and member-count views and its LinearLayout
 * root. It gets them either by inflating the row layout or by attaching to a root that is already
 * inflated. Each overload without a component argument passes DataBindingUtil's default component
 * to the overload that takes one. That overload hands the layout id to ViewDataBinding, and the
 * object returned is a NeeoContactDetailGroupItemviewBindingImpl, whose constructor fills these
 * fields.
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
 * Binding for neeo_contact_detail_group_itemview: one group shared with the contact, on the
 * contact details.
 */
public abstract class NeeoContactDetailGroupItemviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView groupIcon;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView memberCount;

  @NonNull
  public final LinearLayout rootView;

  /**
   * NeeoContactDetailGroupItemviewBindingImpl passes the views in exactly this parameter order, as
   * bindings[1], [2], [3] and then the root at [0]. Reordering or retyping a parameter means
   * changing the casts in its super call too.
   */
  protected NeeoContactDetailGroupItemviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView groupIcon, TextView groupName, TextView memberCount, LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupIcon = groupIcon;
    this.groupName = groupName;
    this.memberCount = memberCount;
    this.rootView = rootView;
  }

  @NonNull
  public static NeeoContactDetailGroupItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root. With false, root only supplies
    // layout params for the row's root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoContactDetailGroupItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeeoContactDetailGroupItemviewBinding>inflateInternal(inflater, R.layout.neeo_contact_detail_group_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoContactDetailGroupItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row's root gets no layout params until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoContactDetailGroupItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeeoContactDetailGroupItemviewBinding>inflateInternal(inflater, R.layout.neeo_contact_detail_group_itemview, null, false, component);
  }

  public static NeeoContactDetailGroupItemviewBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_contact_detail_group_itemview layout.
   */
  @Deprecated
  public static NeeoContactDetailGroupItemviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (NeeoContactDetailGroupItemviewBinding)bind(component, view, R.layout.neeo_contact_detail_group_itemview);
  }
}
