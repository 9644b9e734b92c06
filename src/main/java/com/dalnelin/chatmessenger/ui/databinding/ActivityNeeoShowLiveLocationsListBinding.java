/*
 * Gives typed access to the live locations list layout: a description text, a RecyclerView, a
 * stop-sharing button and the included toolbar. The toolbar comes as its own NeeoToolbarBinding
 * rather than as a view. The static inflate and bind methods produce or attach a binding for
 * activity_neeo_show_live_locations_list. The overloads without a component use DataBindingUtil's
 * default. A concrete subclass supplies every reference through the protected constructor.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;

public abstract class ActivityNeeoShowLiveLocationsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView liveInfoDescription;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button stopSharing;

  /**
   * A nested binding for an included layout, so the toolbar's own views are reached through this
   * object's fields, not directly from this class.
   */
  @NonNull
  public final NeeoToolbarBinding toolbar;

  protected ActivityNeeoShowLiveLocationsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView liveInfoDescription, RecyclerView recyclerView,
      Button stopSharing, NeeoToolbarBinding toolbar) {
    // _localFieldCount is forwarded unchanged; the subclass passes 1 because it observes the
    // toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.liveInfoDescription = liveInfoDescription;
    this.recyclerView = recyclerView;
    this.stopSharing = stopSharing;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNeeoShowLiveLocationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; root and attachToRoot go to the four-argument
    // overload unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeeoShowLiveLocationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_neeo_show_live_locations_list into root, attaching only if attachToRoot is
    // true, and returns the binding created for it.
    return ViewDataBinding.<ActivityNeeoShowLiveLocationsListBinding>inflateInternal(inflater, R.layout.activity_neeo_show_live_locations_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNeeoShowLiveLocationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeeoShowLiveLocationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned view is detached and gets no container layout params.
    return ViewDataBinding.<ActivityNeeoShowLiveLocationsListBinding>inflateInternal(inflater, R.layout.activity_neeo_show_live_locations_list, null, false, component);
  }

  public static ActivityNeeoShowLiveLocationsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNeeoShowLiveLocationsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view coming from activity_neeo_show_live_locations_list, because the base
    // bind picks the binding class by that layout id.
    return (ActivityNeeoShowLiveLocationsListBinding)bind(component, view, R.layout.activity_neeo_show_live_locations_list);
  }
}
