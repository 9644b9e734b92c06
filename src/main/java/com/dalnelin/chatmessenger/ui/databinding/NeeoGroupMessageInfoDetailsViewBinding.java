/*
 * Typed holder for the views of the neeo_group_message_info_details_view layout, which form two
 * parallel groups. The delivered-by group is deliveredBy, deliveredByEmptyView,
 * deliveredByRecyclerView and deliveredByView; the seen-by group is seenBy, seenByRecyclerView and
 * seenByViews; emptyView stands on its own. Instances come from the inflate overloads or from bind
 * on an existing root. All of these go through ViewDataBinding, using the default binding
 * component unless one is passed. The constructor stores each view once, and the final fields are
 * never reassigned.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;

public abstract class NeeoGroupMessageInfoDetailsViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView deliveredBy;

  @NonNull
  public final ImageView deliveredByEmptyView;

  /**
   * Only the RecyclerView reference is held. This class sets no adapter or layout manager, so the
   * caller must attach both before any rows appear.
   */
  @NonNull
  public final RecyclerView deliveredByRecyclerView;

  @NonNull
  public final ConstraintLayout deliveredByView;

  /**
   * emptyView carries neither the deliveredBy nor the seenBy prefix. Where it sits is decided by
   * the layout, not by this class.
   */
  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final TextView seenBy;

  @NonNull
  public final RecyclerView seenByRecyclerView;

  @NonNull
  public final ConstraintLayout seenByViews;

  /**
   * The parameters after _localFieldCount follow alphabetical field order, and the list holds two
   * each of TextView, ImageView, RecyclerView and ConstraintLayout. A subclass that swaps a
   * same-typed pair still compiles but wires the wrong view.
   */
  protected NeeoGroupMessageInfoDetailsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deliveredBy, ImageView deliveredByEmptyView,
      RecyclerView deliveredByRecyclerView, ConstraintLayout deliveredByView, ImageView emptyView,
      TextView seenBy, RecyclerView seenByRecyclerView, ConstraintLayout seenByViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveredBy = deliveredBy;
    this.deliveredByEmptyView = deliveredByEmptyView;
    this.deliveredByRecyclerView = deliveredByRecyclerView;
    this.deliveredByView = deliveredByView;
    this.emptyView = emptyView;
    this.seenBy = seenBy;
    this.seenByRecyclerView = seenByRecyclerView;
    this.seenByViews = seenByViews;
  }

  @NonNull
  public static NeeoGroupMessageInfoDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NeeoGroupMessageInfoDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout resource. root and attachToRoot go to the inflater unchanged.
    return ViewDataBinding.<NeeoGroupMessageInfoDetailsViewBinding>inflateInternal(inflater, R.layout.neeo_group_message_info_details_view, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoGroupMessageInfoDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NeeoGroupMessageInfoDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot set to false, so the returned root is detached
    // until the caller adds it to a container.
    return ViewDataBinding.<NeeoGroupMessageInfoDetailsViewBinding>inflateInternal(inflater, R.layout.neeo_group_message_info_details_view, null, false, component);
  }

  public static NeeoGroupMessageInfoDetailsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NeeoGroupMessageInfoDetailsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data binding mapper which binding to build. The cast assumes it is
    // this type.
    return (NeeoGroupMessageInfoDetailsViewBinding)bind(component, view, R.layout.neeo_group_message_info_details_view);
  }
}
