/*
 * Declares the views of a group participant row, the name, the SquircleImageView photo, the
 * removeParticipant image and the status text, plus the factories for its layout. The concrete
 * subclass passes the views it found to the protected constructor. Each inflate overload reaches
 * inflateInternal with the neeo_add_group_member_contact_detail layout id, and bind wraps an
 * existing root, the shorter overloads supplying DataBindingUtil's default component.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.ui.customViews.SquircleImageView;

/**
 * Binding for neeo_add_group_member_contact_detail: one participant of a group, with the admin
 * label and the options button.
 */
public abstract class NeeoAddGroupMemberContactDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactName;

  @NonNull
  public final SquircleImageView contactPhoto;

  @NonNull
  public final ImageView removeParticipant;

  @NonNull
  public final TextView status;

  /**
   * Stores the four views; the fields are final and set only here.
   */
  protected NeeoAddGroupMemberContactDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contactName, SquircleImageView contactPhoto, ImageView removeParticipant, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactName = contactName;
    this.contactPhoto = contactPhoto;
    this.removeParticipant = removeParticipant;
    this.status = status;
  }

  @NonNull
  public static NeeoAddGroupMemberContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves the row unattached, using root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoAddGroupMemberContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path with a parent ends here; the parentless ones end in the overload below.
    return ViewDataBinding.<NeeoAddGroupMemberContactDetailBinding>inflateInternal(inflater, R.layout.neeo_add_group_member_contact_detail, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoAddGroupMemberContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row is not attached and gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoAddGroupMemberContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeeoAddGroupMemberContactDetailBinding>inflateInternal(inflater, R.layout.neeo_add_group_member_contact_detail, null, false, component);
  }

  public static NeeoAddGroupMemberContactDetailBinding bind(@NonNull View view) {
    // Uses the default component for a root already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_add_group_member_contact_detail layout.
   */
  @Deprecated
  public static NeeoAddGroupMemberContactDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view.
    return (NeeoAddGroupMemberContactDetailBinding)bind(component, view, R.layout.neeo_add_group_member_contact_detail);
  }
}
