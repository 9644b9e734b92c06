package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.dalnelin.chatmessenger.ui.R;

/**
 * Holder for fragment_neeo_video_chat_media. Its only view field is the PlayerView.
 */
public abstract class FragmentNeeoVideoChatMediaBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView playerView;

  protected FragmentNeeoVideoChatMediaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
  }

  @NonNull
  public static FragmentNeeoVideoChatMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_video_chat_media, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNeeoVideoChatMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With root null, no parent layout
    // params are applied.
    return ViewDataBinding.<FragmentNeeoVideoChatMediaBinding>inflateInternal(inflater, R.layout.fragment_neeo_video_chat_media, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeeoVideoChatMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_video_chat_media, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNeeoVideoChatMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view stays unattached.
    return ViewDataBinding.<FragmentNeeoVideoChatMediaBinding>inflateInternal(inflater, R.layout.fragment_neeo_video_chat_media, null, false, component);
  }

  public static FragmentNeeoVideoChatMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentNeeoVideoChatMediaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of fragment_neeo_video_chat_media for the cast to hold.
    return (FragmentNeeoVideoChatMediaBinding)bind(component, view, R.layout.fragment_neeo_video_chat_media);
  }
}
