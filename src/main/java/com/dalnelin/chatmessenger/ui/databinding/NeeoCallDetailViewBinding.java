/*
 * Exposes the eight views of one recent-call row as final fields: three ImageViews, four TextViews
 * and the LinearLayout parentView. Static factories inflate R.layout.neeo_call_detail_view or bind
 * an existing view. The overloads without a component take DataBindingUtil's default component and
 * forward to the ones that call the base class. The fields are set once in the protected
 * constructor.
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

/**
 * Binding for neeo_call_detail_view: one entry of the recent calls, with its direction, date,
 * count and a button to call back.
 */
public abstract class NeeoCallDetailViewBinding extends ViewDataBinding {
  /**
   * A TextView here, unlike the ImageView field of the same name in NeeoCallinfoItemviewBinding.
   */
  @NonNull
  public final TextView callType;

  @NonNull
  public final ImageView callTypeIcon;

  @NonNull
  public final ImageView imageViewProfile;

  @NonNull
  public final ImageView ivCallState;

  /**
   * The concrete class passes the root view itself as this field, so it is the outermost view of
   * the row.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final TextView recentContactName;

  @NonNull
  public final TextView tVCallCount;

  @NonNull
  public final TextView tvDate;

  /**
   * Views arrive already found; this constructor only stores them.
   */
  protected NeeoCallDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView callType, ImageView callTypeIcon, ImageView imageViewProfile, ImageView ivCallState, LinearLayout parentView, TextView recentContactName, TextView tVCallCount, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callType = callType;
    this.callTypeIcon = callTypeIcon;
    this.imageViewProfile = imageViewProfile;
    this.ivCallState = ivCallState;
    this.parentView = parentView;
    this.recentContactName = recentContactName;
    this.tVCallCount = tVCallCount;
    this.tvDate = tvDate;
  }

  @NonNull
  public static NeeoCallDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoCallDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal casts the component to DataBindingComponent, so other types are rejected.
    return ViewDataBinding.<NeeoCallDetailViewBinding>inflateInternal(inflater, R.layout.neeo_call_detail_view, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoCallDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoCallDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row has no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<NeeoCallDetailViewBinding>inflateInternal(inflater, R.layout.neeo_call_detail_view, null, false, component);
  }

  public static NeeoCallDetailViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_call_detail_view layout.
   */
  @Deprecated
  public static NeeoCallDetailViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, which keeps this cast valid.
    return (NeeoCallDetailViewBinding)bind(component, view, R.layout.neeo_call_detail_view);
  }
}
