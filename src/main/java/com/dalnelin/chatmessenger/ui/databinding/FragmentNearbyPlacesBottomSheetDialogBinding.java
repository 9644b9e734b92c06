/*
 * Declares the typed view references for the nearby-places bottom sheet and the static entry
 * points that create them. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_nearby_places_bottom_sheet_dialog, while the bind overloads wrap a view that
 * already exists. The shorter overloads fill in DataBindingUtil's default component. Subclass
 * constructors pass every view through the protected constructor, which stores each one in a final
 * field.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalnelin.chatmessenger.ui.R;
import com.github.mikephil.charting.charts.BarChart;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentNearbyPlacesBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFollow;

  /**
   * The seven weekday buttons are declared alphabetically, Friday first, while the
   * implementation's slots run Monday through Sunday. Neither declaration order nor constructor
   * order gives the week order.
   */
  @NonNull
  public final Button btnFriday;

  @NonNull
  public final Button btnMonday;

  @NonNull
  public final Button btnSaturday;

  @NonNull
  public final Button btnSunday;

  @NonNull
  public final Button btnThursday;

  @NonNull
  public final Button btnTuesday;

  @NonNull
  public final Button btnWednesday;

  /**
   * Image view from the de.hdodenhof CircleImageView library, which draws its image clipped to a
   * circle.
   */
  @NonNull
  public final CircleImageView civBtsPlacesAvatar;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerNearbyPlaces;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivToggleHours;

  @NonNull
  public final LinearLayout ltBarChart;

  @NonNull
  public final LinearLayout ltHoursDetail;

  /**
   * Chart view from the MPAndroidChart library package com.github.mikephil.charting.
   */
  @NonNull
  public final BarChart nearbyBarChart;

  @NonNull
  public final RecyclerView rvBtsPlaces;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvPlaceAddress;

  @NonNull
  public final TextView tvPlaceContact;

  @NonNull
  public final TextView tvPlaceName;

  @NonNull
  public final TextView tvPlaceWebPage;

  /**
   * The parameter list matches the field declaration order, not slot order. A subclass passing
   * views out of this order would store a view in the wrong field or fail a cast.
   */
  protected FragmentNearbyPlacesBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnFollow, Button btnFriday, Button btnMonday, Button btnSaturday, Button btnSunday, Button btnThursday, Button btnTuesday, Button btnWednesday, CircleImageView civBtsPlacesAvatar, View dividerNearbyPlaces, ImageView ivBack, ImageView ivToggleHours, LinearLayout ltBarChart, LinearLayout ltHoursDetail, BarChart nearbyBarChart, RecyclerView rvBtsPlaces, TextView tvCounter, TextView tvPlaceAddress, TextView tvPlaceContact, TextView tvPlaceName, TextView tvPlaceWebPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.btnFriday = btnFriday;
    this.btnMonday = btnMonday;
    this.btnSaturday = btnSaturday;
    this.btnSunday = btnSunday;
    this.btnThursday = btnThursday;
    this.btnTuesday = btnTuesday;
    this.btnWednesday = btnWednesday;
    this.civBtsPlacesAvatar = civBtsPlacesAvatar;
    this.dividerNearbyPlaces = dividerNearbyPlaces;
    this.ivBack = ivBack;
    this.ivToggleHours = ivToggleHours;
    this.ltBarChart = ltBarChart;
    this.ltHoursDetail = ltHoursDetail;
    this.nearbyBarChart = nearbyBarChart;
    this.rvBtsPlaces = rvBtsPlaces;
    this.tvCounter = tvCounter;
    this.tvPlaceAddress = tvPlaceAddress;
    this.tvPlaceContact = tvPlaceContact;
    this.tvPlaceName = tvPlaceName;
    this.tvPlaceWebPage = tvPlaceWebPage;
  }

  @NonNull
  public static FragmentNearbyPlacesBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component set globally through DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_nearby_places_bottom_sheet_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNearbyPlacesBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns its binding. When attachToRoot is
    // false, root only supplies layout params and the new view is not added to it.
    return ViewDataBinding.<FragmentNearbyPlacesBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_nearby_places_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNearbyPlacesBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root view is detached and gets no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_nearby_places_bottom_sheet_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNearbyPlacesBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNearbyPlacesBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_nearby_places_bottom_sheet_dialog, null, false, component);
  }

  /**
   * Binds a view that was already inflated elsewhere from this layout.
   */
  public static FragmentNearbyPlacesBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentNearbyPlacesBottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding class is built, and the cast assumes the
    // view came from R.layout.fragment_nearby_places_bottom_sheet_dialog.
    return (FragmentNearbyPlacesBottomSheetDialogBinding)bind(component, view, R.layout.fragment_nearby_places_bottom_sheet_dialog);
  }
}
