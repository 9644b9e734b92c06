/*
 * Holds typed references to the views of the fragment_neeo_schedule_ad layout, so callers reach
 * the budget field, the schedule-type radio group with its three options, the date and heading
 * texts, the list and the three constraint Groups without looking up views by id. The static
 * inflate overloads create the layout and the binding in one step, while bind wraps a view tree
 * that is already inflated. The shorter overloads pass DataBindingUtil's default component to the
 * longer ones. The class is abstract, so instances come from ViewDataBinding's inflateInternal and
 * bind helpers, keyed by R.layout.fragment_neeo_schedule_ad.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnelin.chatmessenger.ui.R;

public abstract class FragmentNeeoScheduleAdBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etBudget;

  @NonNull
  public final TextInputLayout etBudgetInputLayout;

  /**
   * A ConstraintLayout Group shows or hides every view it references at once. The three Groups
   * carry the same suffixes as the three radio buttons, and the layout decides which views each
   * one holds.
   */
  @NonNull
  public final Group grpPerDay;

  @NonNull
  public final Group grpPerWeek;

  @NonNull
  public final Group grpTotal;

  @NonNull
  public final RadioButton rbPerDay;

  @NonNull
  public final RadioButton rbPerWeek;

  @NonNull
  public final RadioButton rbTotal;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgScheduleType;

  @NonNull
  public final TextView tvTextBudget;

  @NonNull
  public final TextView tvTextCustomize;

  @NonNull
  public final TextView tvTextEndDate;

  @NonNull
  public final TextView tvTextSchedule;

  @NonNull
  public final TextView tvTextStartDate;

  /**
   * Only subclasses call this. They pass each view already cast from the mapped view array.
   * _localFieldCount is the number of observable fields the subclass tracks, and ViewDataBinding
   * sizes its listener slots from it.
   */
  protected FragmentNeeoScheduleAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etBudget, TextInputLayout etBudgetInputLayout, Group grpPerDay,
      Group grpPerWeek, Group grpTotal, RadioButton rbPerDay, RadioButton rbPerWeek,
      RadioButton rbTotal, RecyclerView recyclerView, RadioGroup rgScheduleType,
      TextView tvTextBudget, TextView tvTextCustomize, TextView tvTextEndDate,
      TextView tvTextSchedule, TextView tvTextStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBudget = etBudget;
    this.etBudgetInputLayout = etBudgetInputLayout;
    this.grpPerDay = grpPerDay;
    this.grpPerWeek = grpPerWeek;
    this.grpTotal = grpTotal;
    this.rbPerDay = rbPerDay;
    this.rbPerWeek = rbPerWeek;
    this.rbTotal = rbTotal;
    this.recyclerView = recyclerView;
    this.rgScheduleType = rgScheduleType;
    this.tvTextBudget = tvTextBudget;
    this.tvTextCustomize = tvTextCustomize;
    this.tvTextEndDate = tvTextEndDate;
    this.tvTextSchedule = tvTextSchedule;
    this.tvTextStartDate = tvTextStartDate;
  }

  @NonNull
  public static FragmentNeeoScheduleAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed. With attachToRoot false, a non-null root still supplies layout
    // parameters, but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoScheduleAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Ties this binding to R.layout.fragment_neeo_schedule_ad. Renaming the layout file changes
    // that constant, and every factory here must follow it.
    return ViewDataBinding.<FragmentNeeoScheduleAdBinding>inflateInternal(inflater, R.layout.fragment_neeo_schedule_ad, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeeoScheduleAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoScheduleAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root gets no layout parameters from a container
    // until it is added somewhere.
    return ViewDataBinding.<FragmentNeeoScheduleAdBinding>inflateInternal(inflater, R.layout.fragment_neeo_schedule_ad, null, false, component);
  }

  /**
   * Use this for a view tree inflated elsewhere. The view should be the top of
   * fragment_neeo_schedule_ad, because the result is cast to this type.
   */
  public static FragmentNeeoScheduleAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNeeoScheduleAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNeeoScheduleAdBinding)bind(component, view, R.layout.fragment_neeo_schedule_ad);
  }
}
