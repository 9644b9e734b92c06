/*
 * Gives typed access to the image and text views of the neeo_item_custom_chat_board_content_menu
 * layout, which has no bindable variables. Each inflate overload fills in the default component
 * when none is given and ends in ViewDataBinding.inflateInternal with that layout id; bind wraps a
 * view already inflated from the layout.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public abstract class NeeoItemCustomChatBoardContentMenuBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once by the constructor from views the subclass has already
   * located.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  protected NeeoItemCustomChatBoardContentMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  /**
   * attachToRoot true adds the new view to root; false only uses root to supply layout params.
   */
  @NonNull
  public static NeeoItemCustomChatBoardContentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NeeoItemCustomChatBoardContentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.neeo_item_custom_chat_board_content_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller adds the returned root view to a container itself.
   */
  @NonNull
  public static NeeoItemCustomChatBoardContentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NeeoItemCustomChatBoardContentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.neeo_item_custom_chat_board_content_menu, null, false, component);
  }

  /**
   * Uses the default component; the deprecated overload below performs the lookup and the cast to
   * this type.
   */
  public static NeeoItemCustomChatBoardContentMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NeeoItemCustomChatBoardContentMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NeeoItemCustomChatBoardContentMenuBinding)bind(component, view, R.layout.neeo_item_custom_chat_board_content_menu);
  }
}
