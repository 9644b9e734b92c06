/*
 * Typed handle onto the inflated activity_neeo_edit_group_details layout. Each public final field
 * holds one view of that screen: an AppBarLayout with a Toolbar, an ImageView, three TextViews, an
 * EditText, a custom SquircleImageView inside a FrameLayout, a header ConstraintLayout, a plain
 * View and five Guidelines. The subclass finds these views and hands them to the protected
 * constructor in its parameter order. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by this layout id. The deprecated
 * overloads take the binding component as a plain Object.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.ui.customViews.SquircleImageView;

public abstract class ActivityNeeoEditGroupDetailsBinding extends ViewDataBinding {
  /**
   * Every view field is non-null and final. Each is assigned once from the subclass's lookup, so
   * the layout must define each of these ids.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView doneBtn;

  @NonNull
  public final Guideline endGuidLine;

  @NonNull
  public final Guideline endGuidLineExit;

  @NonNull
  public final TextView exitGroup;

  /**
   * Custom image view from the app's own view package, taken from the lookup array like the other
   * views.
   */
  @NonNull
  public final SquircleImageView groupIcon;

  @NonNull
  public final EditText groupTitle;

  @NonNull
  public final Guideline headerGuidLine;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final TextView participantsTv;

  @NonNull
  public final FrameLayout photoSelection;

  @NonNull
  public final Guideline startGuidLine;

  @NonNull
  public final Guideline startGuidLineExit;

  /**
   * Declared as the AppCompat Toolbar, so the layout must use that class. Any other class would
   * fail the cast in the subclass.
   */
  @NonNull
  public final Toolbar toolbar;

  protected ActivityNeeoEditGroupDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ImageView backArrow, View divider,
      TextView doneBtn, Guideline endGuidLine, Guideline endGuidLineExit, TextView exitGroup,
      SquircleImageView groupIcon, EditText groupTitle, Guideline headerGuidLine,
      ConstraintLayout headerView, TextView participantsTv, FrameLayout photoSelection,
      Guideline startGuidLine, Guideline startGuidLineExit, Toolbar toolbar) {
    // _localFieldCount sizes the base class's table of watched observables; the subclass passes
    // zero.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments follow parameter order, and the subclass must match that order when it
    // passes array entries.
    this.appBarLayout = appBarLayout;
    this.backArrow = backArrow;
    this.divider = divider;
    this.doneBtn = doneBtn;
    this.endGuidLine = endGuidLine;
    this.endGuidLineExit = endGuidLineExit;
    this.exitGroup = exitGroup;
    this.groupIcon = groupIcon;
    this.groupTitle = groupTitle;
    this.headerGuidLine = headerGuidLine;
    this.headerView = headerView;
    this.participantsTv = participantsTv;
    this.photoSelection = photoSelection;
    this.startGuidLine = startGuidLine;
    this.startGuidLineExit = startGuidLineExit;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNeeoEditGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityNeeoEditGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the optional parent and returns its binding. attachToRoot decides
    // whether the root is added to that parent.
    return ViewDataBinding.<ActivityNeeoEditGroupDetailsBinding>inflateInternal(inflater, R.layout.activity_neeo_edit_group_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNeeoEditGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityNeeoEditGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is returned detached.
    return ViewDataBinding.<ActivityNeeoEditGroupDetailsBinding>inflateInternal(inflater, R.layout.activity_neeo_edit_group_details, null, false, component);
  }

  public static ActivityNeeoEditGroupDetailsBinding bind(@NonNull View view) {
    // Builds the binding for a view already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityNeeoEditGroupDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the base bind creates. The cast holds only for a view
    // from this layout.
    return (ActivityNeeoEditGroupDetailsBinding)bind(component, view, R.layout.activity_neeo_edit_group_details);
  }
}
