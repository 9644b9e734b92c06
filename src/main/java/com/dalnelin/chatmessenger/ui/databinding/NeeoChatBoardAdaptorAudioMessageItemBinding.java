/*
 * Holds typed references to the views of the audio message item layout, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * protected constructor receives the views in a fixed order and stores each in a public final
 * field; the concrete subclass supplies them after mapping the inflated tree. The views form two
 * parallel sets prefixed in and out. Each set has its own container, info text, waveform bar,
 * circular upload progress, action icon and date view, plus guidelines, a translation area and an
 * info banner. No data variable is declared, so the binding only gives access to views.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.customViews.CircularProgressBar;
import com.dalnelin.customui.waveform.AudioWaveformProgressBar;

/**
 * Abstract: callers obtain instances only through the factories below, which return the concrete
 * subclass built for this layout.
 */
public abstract class NeeoChatBoardAdaptorAudioMessageItemBinding extends ViewDataBinding {
  public final ImageView audioMessageTranslateIv;

  public final ProgressBar audioTranslationProgress;

  /**
   * Several guideline-like views, such as this one, are typed as plain View, unlike endGuideLine,
   * which is a Guideline, so only View methods are available on them.
   */
  public final View commentGuidelineTop;

  public final View dicussionGuideline;

  public final Guideline endGuideLine;

  public final View frndDicussionGuideline;

  public final Guideline frndEndGuideLine;

  public final TextView frndNameText;

  public final ImageView inAudioActionIv;

  public final View inAudioMessageDummyProgress;

  /**
   * Fields marked NonNull may be used without a null check; the unmarked ones carry no such
   * guarantee from this class.
   */
  @NonNull
  public final TextView inAudioMessageInfo;

  @NonNull
  public final ConstraintLayout inAudioMessageMain;

  @NonNull
  public final AudioWaveformProgressBar inAudioMessageSoundVisualizerBarView;

  public final CircularProgressBar inAudioMessageUploadProgressPercentage;

  public final View inAudioTvDate;

  public final View inCommentGuidelineTop;

  public final Guideline inMessageGl;

  @NonNull
  public final View infoBanner;

  @NonNull
  public final ConstraintLayout mainLayout;

  public final ImageView outAudioActionIv;

  @NonNull
  public final TextView outAudioMessageInfo;

  @NonNull
  public final ConstraintLayout outAudioMessageMain;

  @NonNull
  public final AudioWaveformProgressBar outAudioMessageSoundVisualizerBarView;

  public final CircularProgressBar outAudioMessageUploadProgressPercentage;

  public final View outAudioTvDate;

  public final Guideline outMessageGl;

  public final View rootTranslation;

  /**
   * The argument order must match the order in which the subclass casts its mapped view array.
   * Many neighbouring parameters share a type (View, Guideline, ImageView), so swapping two of
   * them still compiles but wires the wrong view. _localFieldCount sets how many observable slots
   * the base class tracks.
   */
  protected NeeoChatBoardAdaptorAudioMessageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView audioMessageTranslateIv, ProgressBar audioTranslationProgress,
      View commentGuidelineTop, View dicussionGuideline, Guideline endGuideLine,
      View frndDicussionGuideline, Guideline frndEndGuideLine, TextView frndNameText,
      ImageView inAudioActionIv, View inAudioMessageDummyProgress, TextView inAudioMessageInfo,
      ConstraintLayout inAudioMessageMain,
      AudioWaveformProgressBar inAudioMessageSoundVisualizerBarView,
      CircularProgressBar inAudioMessageUploadProgressPercentage, View inAudioTvDate,
      View inCommentGuidelineTop, Guideline inMessageGl, View infoBanner,
      ConstraintLayout mainLayout, ImageView outAudioActionIv, TextView outAudioMessageInfo,
      ConstraintLayout outAudioMessageMain,
      AudioWaveformProgressBar outAudioMessageSoundVisualizerBarView,
      CircularProgressBar outAudioMessageUploadProgressPercentage, View outAudioTvDate,
      Guideline outMessageGl, View rootTranslation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioMessageTranslateIv = audioMessageTranslateIv;
    this.audioTranslationProgress = audioTranslationProgress;
    this.commentGuidelineTop = commentGuidelineTop;
    this.dicussionGuideline = dicussionGuideline;
    this.endGuideLine = endGuideLine;
    this.frndDicussionGuideline = frndDicussionGuideline;
    this.frndEndGuideLine = frndEndGuideLine;
    this.frndNameText = frndNameText;
    this.inAudioActionIv = inAudioActionIv;
    this.inAudioMessageDummyProgress = inAudioMessageDummyProgress;
    this.inAudioMessageInfo = inAudioMessageInfo;
    this.inAudioMessageMain = inAudioMessageMain;
    this.inAudioMessageSoundVisualizerBarView = inAudioMessageSoundVisualizerBarView;
    this.inAudioMessageUploadProgressPercentage = inAudioMessageUploadProgressPercentage;
    this.inAudioTvDate = inAudioTvDate;
    this.inCommentGuidelineTop = inCommentGuidelineTop;
    this.inMessageGl = inMessageGl;
    this.infoBanner = infoBanner;
    this.mainLayout = mainLayout;
    this.outAudioActionIv = outAudioActionIv;
    this.outAudioMessageInfo = outAudioMessageInfo;
    this.outAudioMessageMain = outAudioMessageMain;
    this.outAudioMessageSoundVisualizerBarView = outAudioMessageSoundVisualizerBarView;
    this.outAudioMessageUploadProgressPercentage = outAudioMessageUploadProgressPercentage;
    this.outAudioTvDate = outAudioTvDate;
    this.outMessageGl = outMessageGl;
    this.rootTranslation = rootTranslation;
  }

  /**
   * Passes root and attachToRoot on to the inflater: with attachToRoot true the new view is added
   * to root, otherwise root only supplies layout parameters. Binding uses the default component.
   */
  @NonNull
  public static NeeoChatBoardAdaptorAudioMessageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the layout resource and lets the library build the concrete binding; component is
   * handed to binding adapters that need one, and it may be null.
   */
  @Deprecated
  @NonNull
  public static NeeoChatBoardAdaptorAudioMessageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<NeeoChatBoardAdaptorAudioMessageItemBinding>inflateInternal(inflater, R.layout.neeo_chat_board_adaptor_audio_message_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static NeeoChatBoardAdaptorAudioMessageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NeeoChatBoardAdaptorAudioMessageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<NeeoChatBoardAdaptorAudioMessageItemBinding>inflateInternal(inflater, R.layout.neeo_chat_board_adaptor_audio_message_item, null, false, component);
  }

  /**
   * Wraps an existing view from this layout instead of inflating a new one.
   */
  public static NeeoChatBoardAdaptorAudioMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NeeoChatBoardAdaptorAudioMessageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id.
    return (NeeoChatBoardAdaptorAudioMessageItemBinding)bind(component, view, R.layout.neeo_chat_board_adaptor_audio_message_item);
  }
}
