/*
 * Typed holder for the four id-bearing views of the neeo_group_call_info layout: an ImageView, a
 * plain View, a SquircleImageView and a TextView. Instances come from the static inflate
 * overloads, which inflate the layout, or from bind, which wraps an existing root. Both go through
 * ViewDataBinding and return the concrete binding built for this layout. The fields are final and
 * set only in the protected constructor.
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

public abstract class NeeoGroupCallInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView callType;

  @NonNull
  public final View divider;

  @NonNull
  public final SquircleImageView imageViewProfile;

  @NonNull
  public final TextView recentContactName;

  /**
   * A subclass passes the four views after the local field count in alphabetical order of field
   * name. The only subclass in this document passes a count of 0.
   */
  protected NeeoGroupCallInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView callType, View divider, SquircleImageView imageViewProfile,
      TextView recentContactName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callType = callType;
    this.divider = divider;
    this.imageViewProfile = imageViewProfile;
    this.recentContactName = recentContactName;
  }

  @NonNull
  public static NeeoGroupCallInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NeeoGroupCallInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout resource. root and attachToRoot go to the inflater unchanged.
    return ViewDataBinding.<NeeoGroupCallInfoBinding>inflateInternal(inflater, R.layout.neeo_group_call_info, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoGroupCallInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NeeoGroupCallInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot set to false, so the caller must add
    // the root view to a container itself.
    return ViewDataBinding.<NeeoGroupCallInfoBinding>inflateInternal(inflater, R.layout.neeo_group_call_info, null, false, component);
  }

  public static NeeoGroupCallInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NeeoGroupCallInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding mapper which binding to build. The cast assumes it is
    // this type.
    return (NeeoGroupCallInfoBinding)bind(component, view, R.layout.neeo_group_call_info);
  }
}
