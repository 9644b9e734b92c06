/*
 * Holds the typed views of the group location message info layout, including two timer bindings
 * and the details binding, and offers factories to create them. The inflate overloads and bind all
 * end in the base class with the fragment_neeo_group_location_message_info layout id. The forms
 * without a component use DataBindingUtil.getDefaultComponent(). Every field is final and set once
 * by the protected constructor, which the implementation calls after mapping the view tree.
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

import com.dalnelin.chatmessenger.ui.R;

public abstract class FragmentNeeoGroupLocationMessageInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView caption;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final View liveLocationAvatar;

  @NonNull
  public final TextView liveTill;

  @NonNull
  public final ImageView meLocationImage;

  @NonNull
  public final TextView stopSharing;

  /**
   * timer and timerLayout have different binding types, NeeoOutgoingTimerWithBgBinding and
   * NeeoOutgoingTimerBinding, each typed by its own include.
   */
  @NonNull
  public final NeeoOutgoingTimerWithBgBinding timer;

  @NonNull
  public final NeeoOutgoingTimerBinding timerLayout;

  @NonNull
  public final NeeoGroupMessageInfoDetailsViewBinding valuesView;

  /**
   * Parameters follow the alphabetical order of the fields. Callers must keep that order: caption,
   * liveTill and stopSharing are all TextView, so swapping them would still compile but bind the
   * wrong views.
   */
  protected FragmentNeeoGroupLocationMessageInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView caption, ConstraintLayout headerView, View liveLocationAvatar,
      TextView liveTill, ImageView meLocationImage, TextView stopSharing,
      NeeoOutgoingTimerWithBgBinding timer, NeeoOutgoingTimerBinding timerLayout,
      NeeoGroupMessageInfoDetailsViewBinding valuesView) {
    // The base class receives the observed field count; the implementation passes 3, one per
    // included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.caption = caption;
    this.headerView = headerView;
    this.liveLocationAvatar = liveLocationAvatar;
    this.liveTill = liveTill;
    this.meLocationImage = meLocationImage;
    this.stopSharing = stopSharing;
    this.timer = timer;
    this.timerLayout = timerLayout;
    this.valuesView = valuesView;
  }

  @NonNull
  public static FragmentNeeoGroupLocationMessageInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoGroupLocationMessageInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentNeeoGroupLocationMessageInfoBinding>inflateInternal(inflater, R.layout.fragment_neeo_group_location_message_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeeoGroupLocationMessageInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoGroupLocationMessageInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout is inflated detached and the binding is returned for a
    // free-standing view tree.
    return ViewDataBinding.<FragmentNeeoGroupLocationMessageInfoBinding>inflateInternal(inflater, R.layout.fragment_neeo_group_location_message_info, null, false, component);
  }

  public static FragmentNeeoGroupLocationMessageInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNeeoGroupLocationMessageInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class pick this layout's binding, and the cast narrows the
    // result.
    return (FragmentNeeoGroupLocationMessageInfoBinding)bind(component, view, R.layout.fragment_neeo_group_location_message_info);
  }
}
