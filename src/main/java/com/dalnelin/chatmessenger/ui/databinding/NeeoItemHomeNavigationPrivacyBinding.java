/*
 * Gives typed access to the views of the neeo_item_home_navigation_privacy layout: a Group, the
 * root ConstraintLayout, a title TextView and two SwitchCompat toggles. A caller gets an instance
 * in one of two ways: one of the inflate overloads inflates the layout, or bind wraps a view that
 * is already inflated. Both paths end in ViewDataBinding, which builds the concrete subclass and
 * hands the looked-up views to the protected constructor. Each view field is final and set once
 * there, so it keeps pointing at the same view for the life of the binding.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public abstract class NeeoItemHomeNavigationPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final Group actionGroup;

  @NonNull
  public final ConstraintLayout neeoHomePrivacyRoot;

  @NonNull
  public final TextView neeoHomePrivacyTitle;

  @NonNull
  public final SwitchCompat privacyActionPrivateProfile;

  @NonNull
  public final SwitchCompat privacyActionProfileContactsOnly;

  /**
   * Receives views the subclass has already looked up. _localFieldCount tells the base class how
   * many observable fields to track, and the subclass shown passes zero.
   */
  protected NeeoItemHomeNavigationPrivacyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group actionGroup, ConstraintLayout neeoHomePrivacyRoot,
      TextView neeoHomePrivacyTitle, SwitchCompat privacyActionPrivateProfile,
      SwitchCompat privacyActionProfileContactsOnly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionGroup = actionGroup;
    this.neeoHomePrivacyRoot = neeoHomePrivacyRoot;
    this.neeoHomePrivacyTitle = neeoHomePrivacyTitle;
    this.privacyActionPrivateProfile = privacyActionPrivateProfile;
    this.privacyActionProfileContactsOnly = privacyActionProfileContactsOnly;
  }

  /**
   * Passes DataBindingUtil's default component to the deprecated overload. With attachToRoot true
   * the inflated view is added to root; with false, a non-null root only supplies layout
   * parameters.
   */
  @NonNull
  public static NeeoItemHomeNavigationPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeeoItemHomeNavigationPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeeoItemHomeNavigationPrivacyBinding>inflateInternal(inflater, R.layout.neeo_item_home_navigation_privacy, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container.
   */
  @NonNull
  public static NeeoItemHomeNavigationPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeeoItemHomeNavigationPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeeoItemHomeNavigationPrivacyBinding>inflateInternal(inflater, R.layout.neeo_item_home_navigation_privacy, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the base result is cast to this type.
   */
  public static NeeoItemHomeNavigationPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NeeoItemHomeNavigationPrivacyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NeeoItemHomeNavigationPrivacyBinding)bind(component, view, R.layout.neeo_item_home_navigation_privacy);
  }
}
