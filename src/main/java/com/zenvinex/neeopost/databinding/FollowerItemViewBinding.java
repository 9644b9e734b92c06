/*
 * Exposes the views of the follower_item_view layout as final, non-null fields: three Buttons, a
 * SquircleImageView, an ImageView and a TextView. Callers obtain an instance through the inflate
 * or bind factories. The component-free overloads resolve DataBindingUtil's default component and
 * forward to the deprecated overloads, which call ViewDataBinding with the layout id. A concrete
 * subclass locates the views and passes them to the protected constructor in its parameter order.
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

import com.zenvinex.neeopost.ui.customViews.SquircleImageView;

public abstract class FollowerItemViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFollow;

  @NonNull
  public final Button btnFollowing;

  @NonNull
  public final Button btnRequested;

  @NonNull
  public final SquircleImageView imageViewProfile;

  @NonNull
  public final ImageView popUpMenu;

  @NonNull
  public final TextView userNameTv;

  protected FollowerItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFollow, Button btnFollowing, Button btnRequested,
      SquircleImageView imageViewProfile, ImageView popUpMenu, TextView userNameTv) {
    // Parameters are positional: a subclass must pass the three Buttons as btnFollow, btnFollowing
    // and btnRequested in that order. Because all three share the Button type, a swap would give
    // no type error, and each field would point to the wrong button.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.btnFollowing = btnFollowing;
    this.btnRequested = btnRequested;
    this.imageViewProfile = imageViewProfile;
    this.popUpMenu = popUpMenu;
    this.userNameTv = userNameTv;
  }

  @NonNull
  public static FollowerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FollowerItemViewBinding>inflateInternal(inflater, com.zenvinex.neeopost.R.layout.follower_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static FollowerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the ViewGroup overload with a null parent and attachToRoot false.
    return ViewDataBinding.<FollowerItemViewBinding>inflateInternal(inflater, com.zenvinex.neeopost.R.layout.follower_item_view, null, false, component);
  }

  public static FollowerItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowerItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FollowerItemViewBinding)bind(component, view, com.zenvinex.neeopost.R.layout.follower_item_view);
  }
}
