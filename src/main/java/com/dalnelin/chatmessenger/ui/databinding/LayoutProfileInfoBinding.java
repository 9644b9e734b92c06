/*
 * Declares the binding type for layout_profile_info, with five TextViews as public fields and one
 * bindable String, mMUrl. The TextViews are handed out as they are, with no setter for their text.
 * The url goes through setMUrl, left abstract for the concrete subclass, and is read back with
 * getMUrl. The static inflate and bind overloads all end in the base class with
 * R.layout.layout_profile_info, passing DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

/**
 * Binding for layout_profile_info: picture, name, about text and the post and follow counts of
 * the viewer profile sheet. mUrl is the picture's address.
 */
public abstract class LayoutProfileInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvProfileAbout;

  @NonNull
  public final TextView tvProfileFollowers;

  @NonNull
  public final TextView tvProfileFollowing;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvProfilePosts;

  @Bindable
  protected String mMUrl;

  /**
   * The views arrive in field-name order (About, Followers, Following, Name, Posts), so a subclass
   * must pass them in that order.
   */
  protected LayoutProfileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvProfileAbout, TextView tvProfileFollowers, TextView tvProfileFollowing, TextView tvProfileName, TextView tvProfilePosts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProfileAbout = tvProfileAbout;
    this.tvProfileFollowers = tvProfileFollowers;
    this.tvProfileFollowing = tvProfileFollowing;
    this.tvProfileName = tvProfileName;
    this.tvProfilePosts = tvProfilePosts;
  }

  public abstract void setMUrl(@Nullable String mUrl);

  @Nullable
  public String getMUrl() {
    return mMUrl;
  }

  @NonNull
  public static LayoutProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static LayoutProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given component and returns the binding created
    // for the new root.
    return ViewDataBinding.<LayoutProfileInfoBinding>inflateInternal(inflater, R.layout.layout_profile_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static LayoutProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, with a null parent and attachToRoot false.
    return ViewDataBinding.<LayoutProfileInfoBinding>inflateInternal(inflater, R.layout.layout_profile_info, null, false, component);
  }

  public static LayoutProfileInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated layout_profile_info layout.
   */
  @Deprecated
  public static LayoutProfileInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProfileInfoBinding)bind(component, view, R.layout.layout_profile_info);
  }
}
