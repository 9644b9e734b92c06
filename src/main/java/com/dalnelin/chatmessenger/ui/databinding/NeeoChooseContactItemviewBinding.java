/*
 * Gives typed access to the ten views of the neeo_choose_contact_itemview layout through public
 * final fields. The static inflate overloads build the tree from that layout, and bind wraps a
 * tree already built from it. Each route goes through ViewDataBinding with this layout's resource
 * id, and the resulting subclass passes the found views to the protected constructor, which stores
 * them once.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.ui.customViews.SquircleImageView;

public abstract class NeeoChooseContactItemviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView alphaCharacter;

  @NonNull
  public final SquircleImageView contactPhoto;

  @NonNull
  public final RelativeLayout detailView;

  @NonNull
  public final ImageView imageViewAudio;

  @NonNull
  public final ImageView imageViewVideo;

  @NonNull
  public final LinearLayout layoutCall;

  @NonNull
  public final TextView neeoContactName;

  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * This field is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View underlineView;

  /**
   * The views are matched by position in field declaration order. Three RelativeLayouts, two
   * TextViews and two ImageViews share types, so swapping detailView, parentView and rootView
   * would still compile but cross the fields.
   */
  protected NeeoChooseContactItemviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView alphaCharacter, SquircleImageView contactPhoto,
      RelativeLayout detailView, ImageView imageViewAudio, ImageView imageViewVideo,
      LinearLayout layoutCall, TextView neeoContactName, RelativeLayout parentView,
      RelativeLayout rootView, View underlineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaCharacter = alphaCharacter;
    this.contactPhoto = contactPhoto;
    this.detailView = detailView;
    this.imageViewAudio = imageViewAudio;
    this.imageViewVideo = imageViewVideo;
    this.layoutCall = layoutCall;
    this.neeoContactName = neeoContactName;
    this.parentView = parentView;
    this.rootView = rootView;
    this.underlineView = underlineView;
  }

  /**
   * Uses the default component. With attachToParent false, the parent only provides layout
   * parameters and the caller attaches the returned root.
   */
  @NonNull
  public static NeeoChooseContactItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NeeoChooseContactItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<NeeoChooseContactItemviewBinding>inflateInternal(inflater, R.layout.neeo_choose_contact_itemview, root, attachToParent, component);
  }

  @NonNull
  public static NeeoChooseContactItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NeeoChooseContactItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeeoChooseContactItemviewBinding>inflateInternal(inflater, R.layout.neeo_choose_contact_itemview, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from neeo_choose_contact_itemview.
   */
  public static NeeoChooseContactItemviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NeeoChooseContactItemviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's id.
    return (NeeoChooseContactItemviewBinding)bind(component, view, R.layout.neeo_choose_contact_itemview);
  }
}
