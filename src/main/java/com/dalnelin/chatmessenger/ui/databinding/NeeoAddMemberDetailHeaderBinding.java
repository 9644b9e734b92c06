/*
 * Exposes the two views of the member detail header layout as final fields and provides static
 * factories that build or attach the binding. Each inflate overload without a component reads
 * DataBindingUtil's default component. It then forwards to an overload that calls inflateInternal
 * with R.layout.neeo_add_member_detail_header. The bind pair does the same for a view that is
 * already inflated. The concrete class fills the fields through the protected constructor, so the
 * references never change after construction.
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
 * Binding for neeo_add_member_detail_header: the participant count of a group and, for admins,
 * the add participants row.
 */
public abstract class NeeoAddMemberDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addGroupMembersParent;

  @NonNull
  public final TextView memberCount;

  /**
   * The views were already found in the tree and are only stored here. _localFieldCount tells the
   * base class how many observable fields the subclass tracks.
   */
  protected NeeoAddMemberDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout addGroupMembersParent, TextView memberCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addGroupMembersParent = addGroupMembersParent;
    this.memberCount = memberCount;
  }

  @NonNull
  public static NeeoAddMemberDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app registered one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoAddMemberDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal casts component to DataBindingComponent, so any other object type is
    // rejected there.
    return ViewDataBinding.<NeeoAddMemberDetailHeaderBinding>inflateInternal(inflater, R.layout.neeo_add_member_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoAddMemberDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoAddMemberDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view gets no layout params until it is added to a container.
    return ViewDataBinding.<NeeoAddMemberDetailHeaderBinding>inflateInternal(inflater, R.layout.neeo_add_member_detail_header, null, false, component);
  }

  public static NeeoAddMemberDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_add_member_detail_header layout.
   */
  @Deprecated
  public static NeeoAddMemberDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which class to build, which is why the cast to this
    // type holds.
    return (NeeoAddMemberDetailHeaderBinding)bind(component, view, R.layout.neeo_add_member_detail_header);
  }
}
