/*
 * Exposes the views of the group video message info layout, including an ExoPlayer PlayerView held
 * inside a card, together with the bindings of its two included layouts. It also offers static
 * factories that inflate the layout or wrap a view already inflated from it. The non-deprecated
 * inflate overloads add the library's default component, and the deprecated ones pass the layout
 * id to the library, which builds the concrete subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.dalnelin.chatmessenger.ui.R;

public abstract class FragmentNeeoGroupVideoMessageInfoBinding extends ViewDataBinding {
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
   * Holds the ExoPlayer UI view only; nothing here attaches a player to it.
   */
  @NonNull
  public final PlayerView outgoingVideoPlayer;

  /**
   * Typed as the timer-with-background binding, unlike the text message screen. Changing that
   * include in the layout changes this type.
   */
  @NonNull
  public final NeeoOutgoingTimerWithBgBinding timerLayout;

  @NonNull
  public final NeeoGroupMessageInfoDetailsViewBinding valuesView;

  @NonNull
  public final TextView vidDuration;

  /**
   * Parameters arrive in alphabetical field order, not slot order, so the subclass must cast each
   * slot into the right position.
   */
  protected FragmentNeeoGroupVideoMessageInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout headerView, ConstraintLayout ltDetail, View meBg,
      TextView meCaptionText, ImageView outgoingImage, CardView outgoingVideoContainer,
      PlayerView outgoingVideoPlayer, NeeoOutgoingTimerWithBgBinding timerLayout,
      NeeoGroupMessageInfoDetailsViewBinding valuesView, TextView vidDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.ltDetail = ltDetail;
    this.meBg = meBg;
    this.meCaptionText = meCaptionText;
    this.outgoingImage = outgoingImage;
    this.outgoingVideoContainer = outgoingVideoContainer;
    this.outgoingVideoPlayer = outgoingVideoPlayer;
    this.timerLayout = timerLayout;
    this.valuesView = valuesView;
    this.vidDuration = vidDuration;
  }

  @NonNull
  public static FragmentNeeoGroupVideoMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoGroupVideoMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated tree
    // is added to root.
    return ViewDataBinding.<FragmentNeeoGroupVideoMessageInfoBinding>inflateInternal(inflater, R.layout.fragment_neeo_group_video_message_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeeoGroupVideoMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoGroupVideoMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters and stays
    // detached.
    return ViewDataBinding.<FragmentNeeoGroupVideoMessageInfoBinding>inflateInternal(inflater, R.layout.fragment_neeo_group_video_message_info, null, false, component);
  }

  public static FragmentNeeoGroupVideoMessageInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNeeoGroupVideoMessageInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this layout id. The cast relies on the library
    // returning a subclass of this type for it.
    return (FragmentNeeoGroupVideoMessageInfoBinding)bind(component, view, R.layout.fragment_neeo_group_video_message_info);
  }
}
