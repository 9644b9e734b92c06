/*
 * Abstract binding for the audio message info layout. It exposes a header ConstraintLayout holding
 * an audio action icon, an AudioWaveformProgressBar and an info text. It also exposes seen and
 * delivered rows, each with an icon, a label and a time, split by a divider and a guideline.
 * timerLayout is a nested NeeoOutgoingTimerBinding rather than a view. Every static inflate and
 * bind method reaches ViewDataBinding with R.layout.fragment_neeo_audio_message_info. The
 * overloads without a component argument add DataBindingUtil.getDefaultComponent() before
 * delegating.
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
import com.dalnelin.customui.waveform.AudioWaveformProgressBar;

public abstract class FragmentNeeoAudioMessageInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delivedIcon;

  @NonNull
  public final TextView delivedTime;

  @NonNull
  public final TextView delivedTv;

  @NonNull
  public final Guideline detailGuideLine;

  /**
   * Typed as a plain View, so only View methods are available on the divider.
   */
  @NonNull
  public final View divider;

  /**
   * Holds the audio row and the nested timer layout; the implementation clears its layout tag when
   * binding.
   */
  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final ImageView outAudioActionIv;

  @NonNull
  public final TextView outAudioMessageInfo;

  @NonNull
  public final AudioWaveformProgressBar outAudioMessageSoundVisualizerBarView;

  @NonNull
  public final ImageView seenIcon;

  @NonNull
  public final TextView seenTime;

  @NonNull
  public final TextView seenTv;

  /**
   * A child binding whose own views are reached through it. The implementation registers it as a
   * contained binding and forwards invalidation, pending checks and lifecycle owner to it.
   */
  @NonNull
  public final NeeoOutgoingTimerBinding timerLayout;

  /**
   * Parameters follow the fields in name order. The subclass passes views by position, so
   * reordering two of the same type, such as the five TextViews, silently swaps them.
   */
  protected FragmentNeeoAudioMessageInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView delivedIcon, TextView delivedTime, TextView delivedTv,
      Guideline detailGuideLine, View divider, ConstraintLayout headerView, ImageView outAudioActionIv,
      TextView outAudioMessageInfo, AudioWaveformProgressBar outAudioMessageSoundVisualizerBarView,
      ImageView seenIcon, TextView seenTime, TextView seenTv, NeeoOutgoingTimerBinding timerLayout) {
    // The message-info implementation passes 1: its one observed field is timerLayout.
    super(_bindingComponent, _root, _localFieldCount);
    this.delivedIcon = delivedIcon;
    this.delivedTime = delivedTime;
    this.delivedTv = delivedTv;
    this.detailGuideLine = detailGuideLine;
    this.divider = divider;
    this.headerView = headerView;
    this.outAudioActionIv = outAudioActionIv;
    this.outAudioMessageInfo = outAudioMessageInfo;
    this.outAudioMessageSoundVisualizerBarView = outAudioMessageSoundVisualizerBarView;
    this.seenIcon = seenIcon;
    this.seenTime = seenTime;
    this.seenTv = seenTv;
    this.timerLayout = timerLayout;
  }

  @NonNull
  public static FragmentNeeoAudioMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached and without container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoAudioMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false makes the layout's own root the binding root.
    return ViewDataBinding.<FragmentNeeoAudioMessageInfoBinding>inflateInternal(inflater, R.layout.fragment_neeo_audio_message_info, null, false, component);
  }

  @NonNull
  public static FragmentNeeoAudioMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root lets its layout params shape the inflated view; attachToRoot decides whether
    // the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoAudioMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNeeoAudioMessageInfoBinding>inflateInternal(inflater, R.layout.fragment_neeo_audio_message_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeeoAudioMessageInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoAudioMessageInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this layout, since the binding comes from
    // ViewDataBinding.bind for this layout id.
    return (FragmentNeeoAudioMessageInfoBinding)bind(component, view, R.layout.fragment_neeo_audio_message_info);
  }
}
