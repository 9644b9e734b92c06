/*
 * Declares typed view handles for a message-info screen that shows an emoji, sticker or GIF
 * message. It covers a header with a background and image views, a GIF card container, seen and
 * delivered rows, and the child binding of an included time layout. A concrete subclass passes
 * these in through the protected constructor. The static inflate and bind methods resolve this
 * layout's resource and return an instance, and the overloads without a component argument use
 * DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNeeoEmojiMessageInfoBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier: its position comes from the views it references at layout time,
   * not from this class.
   */
  @NonNull
  public final Barrier barrier;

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

  /**
   * Container of the message preview views, which are held here separately.
   */
  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final View meBg;

  @NonNull
  public final View meBottomMargin;

  @NonNull
  public final ImageView meEmojiGifImage;

  @NonNull
  public final ImageView meEmojiStikerImage;

  @NonNull
  public final CardView meGifContainer;

  @NonNull
  public final ImageView seenIcon;

  @NonNull
  public final TextView seenTime;

  @NonNull
  public final TextView seenTv;

  /**
   * A child binding object rather than a View. Its own views are reached through its fields, and
   * it keeps its own dirty state.
   */
  @NonNull
  public final InfoMessageTimeLayoutBinding timerLayout;

  /**
   * Stores each handle exactly as passed, so callers must keep this parameter order.
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected FragmentNeeoEmojiMessageInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ImageView delivedIcon, TextView delivedTime,
      TextView delivedTv, Guideline detailGuideLine, View divider, ConstraintLayout headerView,
      View meBg, View meBottomMargin, ImageView meEmojiGifImage, ImageView meEmojiStikerImage,
      CardView meGifContainer, ImageView seenIcon, TextView seenTime, TextView seenTv,
      InfoMessageTimeLayoutBinding timerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.delivedIcon = delivedIcon;
    this.delivedTime = delivedTime;
    this.delivedTv = delivedTv;
    this.detailGuideLine = detailGuideLine;
    this.divider = divider;
    this.headerView = headerView;
    this.meBg = meBg;
    this.meBottomMargin = meBottomMargin;
    this.meEmojiGifImage = meEmojiGifImage;
    this.meEmojiStikerImage = meEmojiStikerImage;
    this.meGifContainer = meGifContainer;
    this.seenIcon = seenIcon;
    this.seenTime = seenTime;
    this.seenTv = seenTv;
    this.timerLayout = timerLayout;
  }

  @NonNull
  public static FragmentNeeoEmojiMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on DataBindingUtil's default component, which is the one installed app-wide if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoEmojiMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root supplies only layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FragmentNeeoEmojiMessageInfoBinding>inflateInternal(inflater, com.dalnelin.chatmessenger.ui.R.layout.fragment_neeo_emoji_message_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeeoEmojiMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoEmojiMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentNeeoEmojiMessageInfoBinding>inflateInternal(inflater, com.dalnelin.chatmessenger.ui.R.layout.fragment_neeo_emoji_message_info, null, false, component);
  }

  public static FragmentNeeoEmojiMessageInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNeeoEmojiMessageInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated instance of this layout, because the lookup uses
    // this layout's resource id.
    return (FragmentNeeoEmojiMessageInfoBinding)bind(component, view, com.dalnelin.chatmessenger.ui.R.layout.fragment_neeo_emoji_message_info);
  }
}
