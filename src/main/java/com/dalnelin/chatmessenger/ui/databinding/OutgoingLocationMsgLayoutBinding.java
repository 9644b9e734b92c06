/*
 * Holds typed references to the views of the outgoing_location_msg_layout layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument fills in DataBindingUtil's default component and forwards
 * to its deprecated twin, which hands the layout id to ViewDataBinding. A concrete subclass finds
 * the views, so every view field is final and set once by the constructor.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public abstract class OutgoingLocationMsgLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView currentIconIncoming;

  @NonNull
  public final ImageView currentIconOutgoing;

  @NonNull
  public final ImageView frndLocationImage;

  @NonNull
  public final TextView frndNameText;

  @NonNull
  public final RelativeLayout incomingLocationMessage;

  @NonNull
  public final View infoBanner;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView meLocationImage;

  @NonNull
  public final RelativeLayout outgoingLocationMessage;

  /**
   * Stores the views a subclass has already located, in parameter order; _localFieldCount tells
   * the base class how many observable objects the binding tracks.
   */
  protected OutgoingLocationMsgLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView currentIconIncoming, ImageView currentIconOutgoing,
      ImageView frndLocationImage, TextView frndNameText, RelativeLayout incomingLocationMessage,
      View infoBanner, RelativeLayout mainLayout, ImageView meLocationImage,
      RelativeLayout outgoingLocationMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentIconIncoming = currentIconIncoming;
    this.currentIconOutgoing = currentIconOutgoing;
    this.frndLocationImage = frndLocationImage;
    this.frndNameText = frndNameText;
    this.incomingLocationMessage = incomingLocationMessage;
    this.infoBanner = infoBanner;
    this.mainLayout = mainLayout;
    this.meLocationImage = meLocationImage;
    this.outgoingLocationMessage = outgoingLocationMessage;
  }

  @NonNull
  public static OutgoingLocationMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater rules apply: with a null root the tree stays detached whatever attachToRoot
    // says, and with a root and false the root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutgoingLocationMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OutgoingLocationMsgLayoutBinding>inflateInternal(inflater, R.layout.outgoing_location_msg_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OutgoingLocationMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutgoingLocationMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add getRoot() to a parent
    // itself, and the root element's layout params are not resolved against any parent.
    return ViewDataBinding.<OutgoingLocationMsgLayoutBinding>inflateInternal(inflater, R.layout.outgoing_location_msg_layout, null, false, component);
  }

  public static OutgoingLocationMsgLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OutgoingLocationMsgLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from outgoing_location_msg_layout.
    return (OutgoingLocationMsgLayoutBinding)bind(component, view, R.layout.outgoing_location_msg_layout);
  }
}
