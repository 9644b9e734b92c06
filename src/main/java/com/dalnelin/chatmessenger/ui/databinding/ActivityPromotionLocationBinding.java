/*
 * Gives typed access to the views of the activity_promotion_location layout. It holds seven public
 * final view fields, which the protected constructor assigns once, and static inflate and bind
 * factories. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_promotion_location and casts the result to this type, so callers never cast.
 * Overloads without a component argument fill it in from DataBindingUtil.getDefaultComponent(),
 * and the overloads taking an explicit component are marked deprecated.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;

public abstract class ActivityPromotionLocationBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView actCountry;

  @NonNull
  public final Button btToolbarDone;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final ImageView ivAddcountry;

  @NonNull
  public final RecyclerView listCounteries;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddcountry;

  /**
   * Subclasses pass in the views already located in the inflated tree, and because the fields are
   * final these references cannot change for the life of the binding. _localFieldCount is
   * forwarded to ViewDataBinding as the number of observed local fields.
   */
  protected ActivityPromotionLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView actCountry, Button btToolbarDone, CoordinatorLayout clMain,
      ImageView ivAddcountry, RecyclerView listCounteries, Toolbar toolbar,
      TextView tvAddcountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actCountry = actCountry;
    this.btToolbarDone = btToolbarDone;
    this.clMain = clMain;
    this.ivAddcountry = ivAddcountry;
    this.listCounteries = listCounteries;
    this.toolbar = toolbar;
    this.tvAddcountry = tvAddcountry;
  }

  /**
   * Inflates the layout under an optional parent; the new tree is added to that parent only when
   * attachToRoot is true and root is non-null.
   */
  @NonNull
  public static ActivityPromotionLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPromotionLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPromotionLocationBinding>inflateInternal(inflater, R.layout.activity_promotion_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPromotionLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPromotionLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned tree stays detached and takes
    // no layout params from any parent.
    return ViewDataBinding.<ActivityPromotionLocationBinding>inflateInternal(inflater, R.layout.activity_promotion_location, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component.
   */
  public static ActivityPromotionLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromotionLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPromotionLocationBinding)bind(component, view, R.layout.activity_promotion_location);
  }
}
