/*
 * Abstract binding for the audio conference layout. Seventeen final fields hold six ImageViews,
 * five TextViews, the activeUsers RecyclerView and five ConstraintLayout guidelines, each set once
 * through the protected constructor by the concrete subclass. Every static inflate and bind method
 * reaches ViewDataBinding with R.layout.fragment_neeo_audio_conference. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that take one.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;

public abstract class FragmentNeeoAudioConferenceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView IvMute;

  @NonNull
  public final ImageView IvSpeaker;

  @NonNull
  public final TextView TvSpeaker;

  @NonNull
  public final RecyclerView activeUsers;

  @NonNull
  public final ImageView addCall;

  @NonNull
  public final TextView addCallText;

  /**
   * Five fields share the Guideline type: bottom, buttonsGuidLine, end, start and top. Only the
   * constructor's argument position tells them apart.
   */
  @NonNull
  public final Guideline bottom;

  @NonNull
  public final Guideline buttonsGuidLine;

  @NonNull
  public final Guideline end;

  @NonNull
  public final ImageView endCall;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final TextView muteText;

  @NonNull
  public final ImageView neeologo;

  @NonNull
  public final TextView outgoing;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView timer;

  @NonNull
  public final Guideline top;

  /**
   * Parameters follow the fields in character order, with uppercase names such as IvMute before
   * lowercase ones such as activeUsers. The subclass passes views purely by position, so
   * reordering two parameters of the same type would silently swap those views.
   */
  protected FragmentNeeoAudioConferenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView IvMute, ImageView IvSpeaker, TextView TvSpeaker,
      RecyclerView activeUsers, ImageView addCall, TextView addCallText, Guideline bottom,
      Guideline buttonsGuidLine, Guideline end, ImageView endCall, ImageView ivProfilePic,
      TextView muteText, ImageView neeologo, TextView outgoing, Guideline start, TextView timer,
      Guideline top) {
    // The conference implementation passes 0 here because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.IvMute = IvMute;
    this.IvSpeaker = IvSpeaker;
    this.TvSpeaker = TvSpeaker;
    this.activeUsers = activeUsers;
    this.addCall = addCall;
    this.addCallText = addCallText;
    this.bottom = bottom;
    this.buttonsGuidLine = buttonsGuidLine;
    this.end = end;
    this.endCall = endCall;
    this.ivProfilePic = ivProfilePic;
    this.muteText = muteText;
    this.neeologo = neeologo;
    this.outgoing = outgoing;
    this.start = start;
    this.timer = timer;
    this.top = top;
  }

  @NonNull
  public static FragmentNeeoAudioConferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoAudioConferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false makes the layout's own root the binding root.
    return ViewDataBinding.<FragmentNeeoAudioConferenceBinding>inflateInternal(inflater, R.layout.fragment_neeo_audio_conference, null, false, component);
  }

  @NonNull
  public static FragmentNeeoAudioConferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root lets its layout params shape the inflated view; attachToRoot decides whether
    // the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoAudioConferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNeeoAudioConferenceBinding>inflateInternal(inflater, R.layout.fragment_neeo_audio_conference, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeeoAudioConferenceBinding bind(@NonNull View view) {
    // Binds an already inflated view rather than creating a new hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoAudioConferenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this layout, since the binding comes from
    // ViewDataBinding.bind for this layout id.
    return (FragmentNeeoAudioConferenceBinding)bind(component, view, R.layout.fragment_neeo_audio_conference);
  }
}
