package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

/**
 * Binding for neeo_text_message_layout: one text message row of the chat board, holding both the
 * outgoing bubble and the incoming one; the holder shows one of them. The date header, times,
 * delivery icon, reply and comment strips are found by id by the shared holder code.
 */
public abstract class NeeoTextMessageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chatBox;

  @NonNull
  public final LinearLayout frndChatBox;

  @NonNull
  public final TextView frndNameText;

  @NonNull
  public final TextView frndTextMessage;

  @NonNull
  public final TextView meTextMessage;

  protected NeeoTextMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout chatBox, LinearLayout frndChatBox, TextView frndNameText, TextView frndTextMessage, TextView meTextMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatBox = chatBox;
    this.frndChatBox = frndChatBox;
    this.frndNameText = frndNameText;
    this.frndTextMessage = frndTextMessage;
    this.meTextMessage = meTextMessage;
  }

  @NonNull
  public static NeeoTextMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoTextMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeeoTextMessageLayoutBinding>inflateInternal(inflater, R.layout.neeo_text_message_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoTextMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoTextMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeeoTextMessageLayoutBinding>inflateInternal(inflater, R.layout.neeo_text_message_layout, null, false, component);
  }

  public static NeeoTextMessageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_text_message_layout layout.
   */
  @Deprecated
  public static NeeoTextMessageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (NeeoTextMessageLayoutBinding)bind(component, view, R.layout.neeo_text_message_layout);
  }
}
