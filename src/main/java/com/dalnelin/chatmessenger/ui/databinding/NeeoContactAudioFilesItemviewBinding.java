/*
 * Holds typed references to the views of an audio-file row: the icon, name, date, size, a
 * media-selection image and the root LinearLayout. It offers static factories that inflate that
 * layout or bind to a view already inflated from it. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those pass
 * R.layout.neeo_contact_audio_files_itemview to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The fields are final and assigned once by the protected constructor.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

/**
 * Binding for neeo_contact_audio_files_itemview: one audio file shared in a chat, with a play
 * button, on the contact, group and channel details.
 */
public abstract class NeeoContactAudioFilesItemviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView audioFileIcon;

  @NonNull
  public final TextView audioFileName;

  @NonNull
  public final TextView audiofileInsertDate;

  @NonNull
  public final TextView audiofileSize;

  @NonNull
  public final ImageView ivMediaSelection;

  /**
   * This is the layout's root itself, so callers can reach the whole row through this field as
   * well as through getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Date comes before size here, while the subclass's id table numbers size 3 and date 4, so the
   * subclass passes slot 4 and then slot 3.
   */
  protected NeeoContactAudioFilesItemviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView audioFileIcon, TextView audioFileName, TextView audiofileInsertDate, TextView audiofileSize, ImageView ivMediaSelection, LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioFileIcon = audioFileIcon;
    this.audioFileName = audioFileName;
    this.audiofileInsertDate = audiofileInsertDate;
    this.audiofileSize = audiofileSize;
    this.ivMediaSelection = ivMediaSelection;
    this.rootView = rootView;
  }

  @NonNull
  public static NeeoContactAudioFilesItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoContactAudioFilesItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<NeeoContactAudioFilesItemviewBinding>inflateInternal(inflater, R.layout.neeo_contact_audio_files_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoContactAudioFilesItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoContactAudioFilesItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is returned detached.
    return ViewDataBinding.<NeeoContactAudioFilesItemviewBinding>inflateInternal(inflater, R.layout.neeo_contact_audio_files_itemview, null, false, component);
  }

  public static NeeoContactAudioFilesItemviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_contact_audio_files_itemview layout.
   */
  @Deprecated
  public static NeeoContactAudioFilesItemviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id.
    return (NeeoContactAudioFilesItemviewBinding)bind(component, view, R.layout.neeo_contact_audio_files_itemview);
  }
}
