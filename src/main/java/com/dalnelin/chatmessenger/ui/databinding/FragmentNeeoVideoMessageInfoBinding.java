/*
 * Declares typed handles to the views of the video message info layout, plus the static entry
 * points that create them. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * layout id. Each bind overload ends in ViewDataBinding.bind, which builds the binding for an
 * already inflated tree of that layout and returns the concrete subclass. The overloads without a
 * component supply DataBindingUtil's default. The protected constructor fills the fields once, and
 * being final they are never reassigned.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.dalnelin.chatmessenger.ui.R;

public abstract class FragmentNeeoVideoMessageInfoBinding extends ViewDataBinding {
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

  @NonNull
  public final ConstraintLayout ltDetail;

  @NonNull
  public final View meBg;

  @NonNull
  public final TextView meCaptionText;

  @NonNull
  public final ImageView outgoingImage;

  @NonNull
  public final CardView outgoingVideoContainer;

  /**
   * An ExoPlayer PlayerView, held like the other views; nothing in this class attaches a player to
   * it.
   */
  @NonNull
  public final PlayerView outgoingVideoPlayer;

  @NonNull
  public final ImageView seenIcon;

  @NonNull
  public final TextView seenTime;

  @NonNull
  public final TextView seenTv;

  /**
   * A nested binding for the included timer layout, not a view; its own fields give access to the
   * views inside that include.
   */
  @NonNull
  public final NeeoOutgoingTimerWithBgBinding timerLayout;

  @NonNull
  public final TextView vidDuration;

  /**
   * Views arrive by position, so a subclass must pass them in exactly this parameter order. Where
   * two neighbours share a type, such as delivedTime and delivedTv, a swap still compiles but
   * binds the wrong view. _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected FragmentNeeoVideoMessageInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView delivedIcon, TextView delivedTime, TextView delivedTv,
      Guideline detailGuideLine, View divider, ConstraintLayout headerView,
      ConstraintLayout ltDetail, View meBg, TextView meCaptionText, ImageView outgoingImage,
      CardView outgoingVideoContainer, PlayerView outgoingVideoPlayer, ImageView seenIcon,
      TextView seenTime, TextView seenTv, NeeoOutgoingTimerWithBgBinding timerLayout,
      TextView vidDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delivedIcon = delivedIcon;
    this.delivedTime = delivedTime;
    this.delivedTv = delivedTv;
    this.detailGuideLine = detailGuideLine;
    this.divider = divider;
    this.headerView = headerView;
    this.ltDetail = ltDetail;
    this.meBg = meBg;
    this.meCaptionText = meCaptionText;
    this.outgoingImage = outgoingImage;
    this.outgoingVideoContainer = outgoingVideoContainer;
    this.outgoingVideoPlayer = outgoingVideoPlayer;
    this.seenIcon = seenIcon;
    this.seenTime = seenTime;
    this.seenTv = seenTv;
    this.timerLayout = timerLayout;
    this.vidDuration = vidDuration;
  }

  @NonNull
  public static FragmentNeeoVideoMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNeeoVideoMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentNeeoVideoMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The object returned is the implementation subclass chosen for this layout id, typed as this
    // abstract class.
    return ViewDataBinding.<FragmentNeeoVideoMessageInfoBinding>inflateInternal(inflater, R.layout.fragment_neeo_video_message_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNeeoVideoMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout params written on the layout's root view are not applied.
    return ViewDataBinding.<FragmentNeeoVideoMessageInfoBinding>inflateInternal(inflater, R.layout.fragment_neeo_video_message_info, null, false, component);
  }

  @NonNull
  public static FragmentNeeoVideoMessageInfoBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentNeeoVideoMessageInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view came from fragment_neeo_video_message_info, because the layout
    // id decides which binding class is built.
    return (FragmentNeeoVideoMessageInfoBinding)bind(component, view, R.layout.fragment_neeo_video_message_info);
  }
}
