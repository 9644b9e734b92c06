/*
 * Declares the typed handle for a group audio message info screen: a header container, an action
 * image, a waveform progress bar and an info text, plus two included layouts exposed as their own
 * bindings. The inflate and bind overloads without a component forward the default
 * DataBindingComponent to variants that call the library with this layout's resource id and cast
 * the result. Holding the included parts as bindings rather than views lets callers reach their
 * fields. It also lets the concrete subclass forward invalidation, pending checks and the
 * lifecycle owner to them.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public abstract class FragmentNeeoGroupAudioMessageInfoBinding extends ViewDataBinding {

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout headerView;
  @NonNull
  public final android.widget.ImageView outAudioActionIv;
  @NonNull
  public final android.widget.TextView outAudioMessageInfo;
  @NonNull
  public final com.dalnelin.customui.waveform.AudioWaveformProgressBar outAudioMessageSoundVisualizerBarView;
  /**
   * An included layout's binding, not a View. Its views are reached through its own fields, and
   * its root through getRoot().
   */
  @NonNull
  public final com.dalnelin.chatmessenger.ui.databinding.NeeoOutgoingTimerBinding timerLayout;
  @NonNull
  public final com.dalnelin.chatmessenger.ui.databinding.NeeoGroupMessageInfoDetailsViewBinding valuesView;

  /**
   * The subclass supplies the local field count. Parameters follow the alphabetical order of the
   * field names.
   */
  protected FragmentNeeoGroupAudioMessageInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout headerView,
      android.widget.ImageView outAudioActionIv, android.widget.TextView outAudioMessageInfo,
      com.dalnelin.customui.waveform.AudioWaveformProgressBar outAudioMessageSoundVisualizerBarView,
      com.dalnelin.chatmessenger.ui.databinding.NeeoOutgoingTimerBinding timerLayout
      , com.dalnelin.chatmessenger.ui.databinding.NeeoGroupMessageInfoDetailsViewBinding valuesView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.outAudioActionIv = outAudioActionIv;
    this.outAudioMessageInfo = outAudioMessageInfo;
    this.outAudioMessageSoundVisualizerBarView = outAudioMessageSoundVisualizerBarView;
    this.timerLayout = timerLayout;
    this.valuesView = valuesView;
  }

  @NonNull
  public static FragmentNeeoGroupAudioMessageInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentNeeoGroupAudioMessageInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentNeeoGroupAudioMessageInfoBinding>inflateInternal(inflater, (R.layout.fragment_neeo_group_audio_message_info), root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentNeeoGroupAudioMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentNeeoGroupAudioMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached from any parent, which leaves attachment to the caller.
    return ViewDataBinding.<FragmentNeeoGroupAudioMessageInfoBinding>inflateInternal(inflater, (R.layout.fragment_neeo_group_audio_message_info), null, false, bindingComponent);
  }
  @NonNull
  public static FragmentNeeoGroupAudioMessageInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentNeeoGroupAudioMessageInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from fragment_neeo_group_audio_message_info.
    return (FragmentNeeoGroupAudioMessageInfoBinding)bind(component, view, R.layout.fragment_neeo_group_audio_message_info);
  }
}
