/*
 * Gives typed access to the contact sharing item layout, whose five views are two image views, a
 * ConstraintLayout, a CardView and a TextView, plus a bindable NeeoChatContactSharingModel. Static
 * inflate overloads load R.layout.neeo_adaptor_content_contact_sharing, optionally into a parent.
 * Bind overloads wrap a view already inflated from that layout. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). The model is read with getData, and
 * setting it goes through the abstract setData.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.dashboard.chats.selectchatcontent.contactsharing.NeeoChatContactSharingModel;

public abstract class NeeoAdaptorContentContactSharingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ConstraintLayout layoutContactView;

  @NonNull
  public final CardView rootImageView;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected NeeoChatContactSharingModel mData;

  /**
   * Takes the five views already resolved by a subclass and keeps them in final fields, so none
   * can be replaced after construction.
   */
  protected NeeoAdaptorContentContactSharingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, ImageView ivSelected,
      ConstraintLayout layoutContactView, CardView rootImageView, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivSelected = ivSelected;
    this.layoutContactView = layoutContactView;
    this.rootImageView = rootImageView;
    this.tvName = tvName;
  }

  /**
   * Inflates and binds the layout for a type-safe generated view.
   */
  @NonNull
  public static NeeoAdaptorContentContactSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout for a type-safe generated view.
   */
  @NonNull
  @Deprecated
  public static NeeoAdaptorContentContactSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the inflated view is left detached and root only provides layout
    // parameters.
    return ViewDataBinding.<NeeoAdaptorContentContactSharingBinding>inflateInternal(inflater, R.layout.neeo_adaptor_content_contact_sharing, root, attachToRoot, component);
  }

  /**
   * Inflates and binds the layout for a type-safe generated view.
   */
  @NonNull
  public static NeeoAdaptorContentContactSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout for a type-safe generated view.
   */
  @NonNull
  @Deprecated
  public static NeeoAdaptorContentContactSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<NeeoAdaptorContentContactSharingBinding>inflateInternal(inflater, R.layout.neeo_adaptor_content_contact_sharing, null, false, component);
  }

  /**
   * Binds a view to the layout.
   */
  @NonNull
  public static NeeoAdaptorContentContactSharingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view to the layout.
   */
  @NonNull
  @Deprecated
  public static NeeoAdaptorContentContactSharingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // With three arguments this call resolves to the inherited static ViewDataBinding.bind rather
    // than the local overloads, and its base-type result is cast.
    return (NeeoAdaptorContentContactSharingBinding)bind(component, view, R.layout.neeo_adaptor_content_contact_sharing);
  }

  @Nullable
  public NeeoChatContactSharingModel getData() {
    return mData;
  }

  /**
   * Left to a subclass; until it is called, getData returns null, the field's default.
   */
  public abstract void setData(@Nullable NeeoChatContactSharingModel data);
}
