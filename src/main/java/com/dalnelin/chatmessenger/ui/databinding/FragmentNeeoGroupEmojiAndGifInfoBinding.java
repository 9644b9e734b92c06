/*
 * Exposes the views of the group emoji-and-GIF message-info layout as final fields. These are
 * image views for GIFs and stickers with their card container, background and spacing views, and a
 * constraint barrier. The time display and the details panel are included layouts reached through
 * their own bindings. Like the document variant, it declares no bindable variable, so content is
 * set on the views directly. A subclass supplies the views through the protected constructor, and
 * every inflate and bind overload passes this layout's resource id to ViewDataBinding.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public abstract class FragmentNeeoGroupEmojiAndGifInfoBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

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

  /**
   * Card that holds the GIF image view.
   */
  @NonNull
  public final CardView meGifContainer;

  /**
   * Binding of the included time layout. Its type is InfoMessageTimeLayoutBinding, unlike the
   * timer in the document variant.
   */
  @NonNull
  public final InfoMessageTimeLayoutBinding timerLayout;

  /**
   * Binding of the included details panel, the same type used by the contact and document
   * bindings.
   */
  @NonNull
  public final NeeoGroupMessageInfoDetailsViewBinding valuesView;

  /**
   * Receives every view already located by the subclass. _localFieldCount is the number of
   * observed slots the base must track.
   */
  protected FragmentNeeoGroupEmojiAndGifInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ConstraintLayout headerView, View meBg,
      View meBottomMargin, ImageView meEmojiGifImage, ImageView meEmojiStikerImage,
      CardView meGifContainer, InfoMessageTimeLayoutBinding timerLayout,
      NeeoGroupMessageInfoDetailsViewBinding valuesView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.headerView = headerView;
    this.meBg = meBg;
    this.meBottomMargin = meBottomMargin;
    this.meEmojiGifImage = meEmojiGifImage;
    this.meEmojiStikerImage = meEmojiStikerImage;
    this.meGifContainer = meGifContainer;
    this.timerLayout = timerLayout;
    this.valuesView = valuesView;
  }

  @NonNull
  public static FragmentNeeoGroupEmojiAndGifInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component installed through DataBindingUtil.setDefaultComponent, or null if none
    // was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoGroupEmojiAndGifInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is also added to root. Otherwise root only
    // supplies layout params.
    return ViewDataBinding.<FragmentNeeoGroupEmojiAndGifInfoBinding>inflateInternal(inflater, R.layout.fragment_neeo_group_emoji_and_gif_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeeoGroupEmojiAndGifInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoGroupEmojiAndGifInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params are applied.
    return ViewDataBinding.<FragmentNeeoGroupEmojiAndGifInfoBinding>inflateInternal(inflater, R.layout.fragment_neeo_group_emoji_and_gif_info, null, false, component);
  }

  public static FragmentNeeoGroupEmojiAndGifInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNeeoGroupEmojiAndGifInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout for the base to return a binding of this type for the
    // cast.
    return (FragmentNeeoGroupEmojiAndGifInfoBinding)bind(component, view, R.layout.fragment_neeo_group_emoji_and_gif_info);
  }
}
