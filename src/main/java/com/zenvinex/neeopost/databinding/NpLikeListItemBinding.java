/*
 * Wraps one like-list row, exposing its follow button, profile image card, profile image and name
 * text as typed fields. Instances come from the static inflate and bind methods. The overloads
 * without a component fill in the default component and forward, and the overloads that take one
 * inflate or bind R.layout.np_like_list_item.
 */
package com.zenvinex.neeopost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvinex.neeopost.R;

public abstract class NpLikeListItemBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonFollow;

  @NonNull
  public final androidx.cardview.widget.CardView cardViewProfileImage;

  @NonNull
  public final ImageView imageViewProfile;

  @NonNull
  public final TextView textViewName;

  protected NpLikeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonFollow, androidx.cardview.widget.CardView cardViewProfileImage,
      ImageView imageViewProfile, TextView textViewName) {
    // The parent constructor receives the root first; the four view fields are then assigned once
    // and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFollow = buttonFollow;
    this.cardViewProfileImage = cardViewProfileImage;
    this.imageViewProfile = imageViewProfile;
    this.textViewName = textViewName;
  }

  @NonNull
  public static NpLikeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NpLikeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding whose root was inflated from np_like_list_item, either added to root or
    // left detached depending on attachToRoot.
    return ViewDataBinding.<NpLikeListItemBinding>inflateInternal(inflater, R.layout.np_like_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static NpLikeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NpLikeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NpLikeListItemBinding>inflateInternal(inflater, R.layout.np_like_list_item, null, false, component);
  }

  public static NpLikeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NpLikeListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a np_like_list_item layout for the cast to hold.
    return (NpLikeListItemBinding)bind(component, view, R.layout.np_like_list_item);
  }
}
