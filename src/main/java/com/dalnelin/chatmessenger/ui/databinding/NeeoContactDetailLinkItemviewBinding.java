/*
 * Holds typed references to a link row's views and its LinearLayout root: a text view used as the
 * link icon, the site name, the link text and a selection image. It builds them by inflating the
 * row layout or by attaching to an inflated root. The overloads without a component use
 * DataBindingUtil's default one and funnel into ViewDataBinding with this layout id.
 * NeeoContactDetailLinkItemviewBindingImpl is the concrete type that fills the fields.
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
 * Binding for neeo_contact_detail_link_itemview: one link shared in a chat, on the contact, group
 * and channel details.
 */
public abstract class NeeoContactDetailLinkItemviewBinding extends ViewDataBinding {
  /**
   * The selection image uses the id iv_media_selection, the same id as the selection image on the
   * media row.
   */
  @NonNull
  public final ImageView ivMediaSelection;

  @NonNull
  public final TextView linkIcon;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView siteName;

  @NonNull
  public final TextView websiteLink;

  /**
   * NeeoContactDetailLinkItemviewBindingImpl passes bindings[4], [1], [0], [2], [3] into these
   * parameters in order. This is because its array slots follow the ids in the layout, not this
   * alphabetical order, so both sides must change together.
   */
  protected NeeoContactDetailLinkItemviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMediaSelection, TextView linkIcon, LinearLayout rootView, TextView siteName, TextView websiteLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMediaSelection = ivMediaSelection;
    this.linkIcon = linkIcon;
    this.rootView = rootView;
    this.siteName = siteName;
    this.websiteLink = websiteLink;
  }

  @NonNull
  public static NeeoContactDetailLinkItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the row to root only when attachToRoot is true. Otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoContactDetailLinkItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeeoContactDetailLinkItemviewBinding>inflateInternal(inflater, R.layout.neeo_contact_detail_link_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoContactDetailLinkItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The row's root then has no layout params until a container adopts
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoContactDetailLinkItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeeoContactDetailLinkItemviewBinding>inflateInternal(inflater, R.layout.neeo_contact_detail_link_itemview, null, false, component);
  }

  public static NeeoContactDetailLinkItemviewBinding bind(@NonNull View view) {
    // Wraps an already inflated link row, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_contact_detail_link_itemview layout.
   */
  @Deprecated
  public static NeeoContactDetailLinkItemviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (NeeoContactDetailLinkItemviewBinding)bind(component, view, R.layout.neeo_contact_detail_link_itemview);
  }
}
