/*
 * Exposes the seven views of one call-info row as final fields and provides static factories for
 * R.layout.neeo_callinfo_itemview. The component-less inflate and bind overloads read
 * DataBindingUtil's default component. They then forward to the variants that call inflateInternal
 * or the base bind with the layout id, so all paths share those calls. Fields are assigned once in
 * the protected constructor.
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

/**
 * Binding for neeo_callinfo_itemview: one call in the call info screen, under its date heading.
 */
public abstract class NeeoCallinfoItemviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView callDuration;

  @NonNull
  public final TextView callTime;

  /**
   * An ImageView, while callTypeText holds the text; NeeoCallDetailViewBinding uses callType for a
   * TextView instead.
   */
  @NonNull
  public final ImageView callType;

  @NonNull
  public final TextView callTypeText;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imageViewProfile;

  @NonNull
  public final TextView recentContactName;

  /**
   * Only stores views already located in the tree; _localFieldCount is the number of observed
   * fields the subclass tracks.
   */
  protected NeeoCallinfoItemviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView callDuration, TextView callTime, ImageView callType, TextView callTypeText, TextView date, ImageView imageViewProfile, TextView recentContactName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callDuration = callDuration;
    this.callTime = callTime;
    this.callType = callType;
    this.callTypeText = callTypeText;
    this.date = date;
    this.imageViewProfile = imageViewProfile;
    this.recentContactName = recentContactName;
  }

  @NonNull
  public static NeeoCallinfoItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes null as the component unless DataBindingUtil.setDefaultComponent registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoCallinfoItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A component that is not a DataBindingComponent is rejected when inflateInternal casts it.
    return ViewDataBinding.<NeeoCallinfoItemviewBinding>inflateInternal(inflater, R.layout.neeo_callinfo_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoCallinfoItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoCallinfoItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row carries no parent layout params until it is attached.
    return ViewDataBinding.<NeeoCallinfoItemviewBinding>inflateInternal(inflater, R.layout.neeo_callinfo_itemview, null, false, component);
  }

  public static NeeoCallinfoItemviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_callinfo_itemview layout.
   */
  @Deprecated
  public static NeeoCallinfoItemviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding mapper chooses the class from the layout id, so this cast holds for a matching
    // view.
    return (NeeoCallinfoItemviewBinding)bind(component, view, R.layout.neeo_callinfo_itemview);
  }
}
