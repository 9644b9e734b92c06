/*
 * Declares the typed holder for activity_neeo_video_editor, with three views (editor view, player
 * view and play/pause image) and two bindable values, a SimpleExoPlayer and a URL string. Getters
 * read the protected fields, while setters are abstract, so only the subclass decides how a change
 * marks state dirty and triggers a rebind. Static inflate and bind overloads supply the default
 * component when none is passed and route to ViewDataBinding with this layout id.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.customui.editing.EditorView;

public abstract class ActivityNeeoVideoEditorBinding extends ViewDataBinding {
  @NonNull
  public final EditorView editorView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView playpauseiV;

  /**
   * Written only through the subclass setter; reading it with getPlayer does not start a bind.
   */
  @Bindable
  protected SimpleExoPlayer mPlayer;

  @Bindable
  protected String mMUrl;

  /**
   * Stores views already located by the subclass; _localFieldCount is passed on unchanged.
   */
  protected ActivityNeeoVideoEditorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditorView editorView, PlayerView playerView, ImageView playpauseiV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editorView = editorView;
    this.playerView = playerView;
    this.playpauseiV = playpauseiV;
  }

  /**
   * Call this instead of assigning mPlayer, since only the implementation marks the value dirty
   * and schedules the view update.
   */
  public abstract void setPlayer(@Nullable SimpleExoPlayer player);

  @Nullable
  public SimpleExoPlayer getPlayer() {
    return mPlayer;
  }

  public abstract void setMUrl(@Nullable String mUrl);

  @Nullable
  public String getMUrl() {
    return mMUrl;
  }

  @NonNull
  public static ActivityNeeoVideoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityNeeoVideoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false gives layout parameters only; with true the tree is
    // attached to root.
    return ViewDataBinding.<ActivityNeeoVideoEditorBinding>inflateInternal(inflater, R.layout.activity_neeo_video_editor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNeeoVideoEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityNeeoVideoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null parent and attachToRoot false, so no parent layout parameters
    // apply.
    return ViewDataBinding.<ActivityNeeoVideoEditorBinding>inflateInternal(inflater, R.layout.activity_neeo_video_editor, null, false, component);
  }

  public static ActivityNeeoVideoEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityNeeoVideoEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_neeo_video_editor layout for the cast to
    // hold.
    return (ActivityNeeoVideoEditorBinding)bind(component, view, R.layout.activity_neeo_video_editor);
  }
}
