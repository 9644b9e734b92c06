/*
 * Holds typed references to the nine views of the contacts row and offers static ways to get them.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.neeo_contacts_itemview, and each bind overload wraps a view already inflated from that
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, so all paths share one body. The fields are final and set once in the
 * constructor, which a subclass calls after it has found the views.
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
import com.zenvinex.neeopost.ui.customViews.SquircleImageView;

/**
 * Binding for neeo_contacts_itemview: one phone contact, under its section heading, with call
 * buttons for users of the app and an invite button for the others.
 */
public abstract class NeeoContactsItemviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonInvite;

  @NonNull
  public final SquircleImageView frndProfileImage;

  @NonNull
  public final ImageView imageViewAudio;

  @NonNull
  public final ImageView imageViewVideo;

  @NonNull
  public final TextView neeoContactName;

  @NonNull
  public final LinearLayout outerLayout;

  /**
   * This is not the binding's root. In the implementing class this view comes from slot 2, while
   * outerLayout is slot 0, the same view getRoot() returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final View underlineView;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the implementing class
   * passes 0.
   */
  protected NeeoContactsItemviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buttonInvite, SquircleImageView frndProfileImage, ImageView imageViewAudio, ImageView imageViewVideo, TextView neeoContactName, LinearLayout outerLayout, LinearLayout rootView, TextView sectionTitle, View underlineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonInvite = buttonInvite;
    this.frndProfileImage = frndProfileImage;
    this.imageViewAudio = imageViewAudio;
    this.imageViewVideo = imageViewVideo;
    this.neeoContactName = neeoContactName;
    this.outerLayout = outerLayout;
    this.rootView = rootView;
    this.sectionTitle = sectionTitle;
    this.underlineView = underlineView;
  }

  @NonNull
  public static NeeoContactsItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new row is added to root; when it is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoContactsItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeeoContactsItemviewBinding>inflateInternal(inflater, R.layout.neeo_contacts_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoContactsItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent, so it has no layout parameters until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoContactsItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached row with no parent layout parameters.
    return ViewDataBinding.<NeeoContactsItemviewBinding>inflateInternal(inflater, R.layout.neeo_contacts_itemview, null, false, component);
  }

  public static NeeoContactsItemviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_contacts_itemview layout.
   */
  @Deprecated
  public static NeeoContactsItemviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (NeeoContactsItemviewBinding)bind(component, view, R.layout.neeo_contacts_itemview);
  }
}
