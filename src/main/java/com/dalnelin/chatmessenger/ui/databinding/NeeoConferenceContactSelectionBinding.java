/*
 * Exposes the chosen-participant list and the two call buttons of a conference contact-selection
 * layout as typed fields. It also provides static factories that inflate the layout or attach to
 * an existing root view. The three-argument and one-argument inflate calls fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with R.layout.neeo_conference_contact_selection. bind(view)
 * likewise delegates to bind(view, component). The protected constructor stores each view once in
 * a final field.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;

/**
 * Binding for neeo_conference_contact_selection: the participants picked for a group call and the
 * audio and video call buttons.
 */
public abstract class NeeoConferenceContactSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView audioCall;

  @NonNull
  public final RecyclerView selectedItems;

  @NonNull
  public final ImageView videoCallIv;

  /**
   * The subclass passes its views in this order: the audio button, the list, then the video
   * button.
   */
  protected NeeoConferenceContactSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView audioCall, RecyclerView selectedItems, ImageView videoCallIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioCall = audioCall;
    this.selectedItems = selectedItems;
    this.videoCallIv = videoCallIv;
  }

  @NonNull
  public static NeeoConferenceContactSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoConferenceContactSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, and the result is the binding that inflateInternal
    // builds for this layout.
    return ViewDataBinding.<NeeoConferenceContactSelectionBinding>inflateInternal(inflater, R.layout.neeo_conference_contact_selection, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoConferenceContactSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoConferenceContactSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the layout with no parent attached.
    return ViewDataBinding.<NeeoConferenceContactSelectionBinding>inflateInternal(inflater, R.layout.neeo_conference_contact_selection, null, false, component);
  }

  public static NeeoConferenceContactSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_conference_contact_selection layout.
   */
  @Deprecated
  public static NeeoConferenceContactSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this class for the caller.
    return (NeeoConferenceContactSelectionBinding)bind(component, view, R.layout.neeo_conference_contact_selection);
  }
}
