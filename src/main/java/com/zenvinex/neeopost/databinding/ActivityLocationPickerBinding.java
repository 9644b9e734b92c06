/*
 * Binds activity_location_picker and exposes back and cancel image views, a card, a location
 * RecyclerView, a search EditText and a SwipeRefreshLayout; this layout has no toolbar field. The
 * inflate overloads build the layout under an optional parent, and bind wraps one that was already
 * inflated. Each of them passes R.layout.activity_location_picker to ViewDataBinding, using
 * DataBindingUtil's default component unless one is given. The concrete object comes from the
 * data-binding library's subclass for that layout, since this class is abstract.
 */
package com.zenvinex.neeopost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvinex.neeopost.R;

public abstract class ActivityLocationPickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView locationRecyclerView;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Parameters run in alphabetical field order (backBtn, cancelBtn, cardView,
   * locationRecyclerView, searchView, swipeRefreshLayout), which a caller passing views by
   * position must follow.
   */
  protected ActivityLocationPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, ImageView cancelBtn, CardView cardView,
      RecyclerView locationRecyclerView, EditText searchView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.cancelBtn = cancelBtn;
    this.cardView = cardView;
    this.locationRecyclerView = locationRecyclerView;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Adds the default component and forwards. When attachToRoot is true, root becomes the parent of
   * the inflated tree.
   */
  @NonNull
  public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationPickerBinding>inflateInternal(inflater, R.layout.activity_location_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and false, so no parent layout params are applied.
   */
  @Deprecated
  @NonNull
  public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationPickerBinding>inflateInternal(inflater, R.layout.activity_location_picker, null, false, component);
  }

  public static ActivityLocationPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is valid only if the view was inflated from activity_location_picker.
   */
  @Deprecated
  public static ActivityLocationPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLocationPickerBinding)bind(component, view, R.layout.activity_location_picker);
  }
}
