/*
 * Exposes fourteen views of the fragment_neeo_location_message_info layout as final fields that
 * the protected constructor sets once, plus two nested bindings for its included timer layouts.
 * The subclass resolves each constructor argument from the inflated tree by id. The inflate
 * overloads build a new tree from the layout id, and the bind overloads wrap an existing one.
 * Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which do the work.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public abstract class FragmentNeeoLocationMessageInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView caption;

  @NonNull
  public final ImageView delivedIcon;

  @NonNull
  public final TextView delivedTime;

  @NonNull
  public final TextView delivedTv;

  @NonNull
  public final Guideline detailGuideLine;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout headerView;

  /**
   * Typed only as View, so callers that need a narrower type must cast; the subclass fills it from
   * slot 2, id liveLocationAvatar.
   */
  @NonNull
  public final View liveLocationAvatar;

  @NonNull
  public final TextView liveTill;

  @NonNull
  public final ImageView meLocationImage;

  @NonNull
  public final ImageView seenIcon;

  @NonNull
  public final TextView seenTime;

  @NonNull
  public final TextView seenTv;

  @NonNull
  public final TextView stopSharing;

  /**
   * A binding for the included neeo_outgoing_timer_with_bg layout rather than a view; its views
   * are reached through its own fields or getRoot().
   */
  @NonNull
  public final NeeoOutgoingTimerWithBgBinding timer;

  /**
   * Binding for the included neeo_outgoing_timer layout; in the subclass's mapping, both includes
   * sit inside headerView, which is slot 1.
   */
  @NonNull
  public final NeeoOutgoingTimerBinding timerLayout;

  /**
   * The subclass passes a local field count of 2, one for each included binding it observes.
   */
  protected FragmentNeeoLocationMessageInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView caption, ImageView delivedIcon, TextView delivedTime,
      TextView delivedTv, Guideline detailGuideLine, View divider, ConstraintLayout headerView,
      View liveLocationAvatar, TextView liveTill, ImageView meLocationImage, ImageView seenIcon,
      TextView seenTime, TextView seenTv, TextView stopSharing,
      NeeoOutgoingTimerWithBgBinding timer, NeeoOutgoingTimerBinding timerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caption = caption;
    this.delivedIcon = delivedIcon;
    this.delivedTime = delivedTime;
    this.delivedTv = delivedTv;
    this.detailGuideLine = detailGuideLine;
    this.divider = divider;
    this.headerView = headerView;
    this.liveLocationAvatar = liveLocationAvatar;
    this.liveTill = liveTill;
    this.meLocationImage = meLocationImage;
    this.seenIcon = seenIcon;
    this.seenTime = seenTime;
    this.seenTv = seenTv;
    this.stopSharing = stopSharing;
    this.timer = timer;
    this.timerLayout = timerLayout;
  }

  @NonNull
  public static FragmentNeeoLocationMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoLocationMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new tree is added to root; otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentNeeoLocationMessageInfoBinding>inflateInternal(inflater, R.layout.fragment_neeo_location_message_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeeoLocationMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoLocationMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentNeeoLocationMessageInfoBinding>inflateInternal(inflater, R.layout.fragment_neeo_location_message_info, null, false, component);
  }

  public static FragmentNeeoLocationMessageInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNeeoLocationMessageInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For the cast to hold, the view must be the root of an inflated
    // fragment_neeo_location_message_info tree.
    return (FragmentNeeoLocationMessageInfoBinding)bind(component, view, R.layout.fragment_neeo_location_message_info);
  }
}
