/*
 * Gives typed access to the views of the neeo_location_message layout: three ConstraintLayouts,
 * two Barriers, image, text and container views, and several views typed only as View. Many fields
 * come in pairs: one name is marked incoming or frnd, and the other outgoing or me. Every instance
 * therefore holds both sets of views side by side. Instances come from the inflate overloads or
 * from bind. ViewDataBinding builds the concrete subclass, which looks the views up and hands all
 * 32 to the protected constructor, where each final field is set once.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public abstract class NeeoLocationMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView caption;

  /**
   * A Barrier, so callers get a constraint helper rather than a drawn view; its position follows
   * the views it references in the layout.
   */
  @NonNull
  public final Barrier commentGuidelineTop;

  @NonNull
  public final ImageView currentIconIncoming;

  @NonNull
  public final ImageView currentIconOutgoing;

  /**
   * Typed as plain View, like divider, incomingDivider, incomingLiveLocationAvatar, incomingTimer,
   * infoBanner, liveLocationAvatar and timer. Any more specific use of these fields needs a cast.
   */
  @NonNull
  public final View dicussionGuideline;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView frndLiveViewCount;

  @NonNull
  public final LinearLayout frndLiveViewCountContainer;

  @NonNull
  public final ImageView frndLiveViewIcon;

  @NonNull
  public final ImageView frndLocationImage;

  @NonNull
  public final TextView frndNameText;

  @NonNull
  public final TextView frndTimeLive;

  @NonNull
  public final Barrier inCommentGuidelineTop;

  @NonNull
  public final TextView incomingCaption;

  @NonNull
  public final View incomingDivider;

  @NonNull
  public final View incomingLiveLocationAvatar;

  @NonNull
  public final ConstraintLayout incomingLocationMessage;

  @NonNull
  public final View incomingTimer;

  @NonNull
  public final View infoBanner;

  @NonNull
  public final View liveLocationAvatar;

  @NonNull
  public final TextView liveTill;

  @NonNull
  public final TextView liveTillIncoming;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView meDeliveryIconsLive;

  @NonNull
  public final TextView meLiveViewCount;

  @NonNull
  public final LinearLayout meLiveViewCountContainer;

  @NonNull
  public final ImageView meLocationImage;

  @NonNull
  public final TextView meTimeTextLive;

  @NonNull
  public final ConstraintLayout outgoingLocationMessage;

  @NonNull
  public final TextView stopSharing;

  @NonNull
  public final TextView stopSharingIncoming;

  @NonNull
  public final View timer;

  /**
   * Parameters follow the order of the field names. Several neighbours share a type, such as the
   * runs of TextView and View parameters, so a reordered argument would still compile but store
   * the wrong view in a field.
   */
  protected NeeoLocationMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView caption, Barrier commentGuidelineTop, ImageView currentIconIncoming,
      ImageView currentIconOutgoing, View dicussionGuideline, View divider,
      TextView frndLiveViewCount, LinearLayout frndLiveViewCountContainer,
      ImageView frndLiveViewIcon, ImageView frndLocationImage, TextView frndNameText,
      TextView frndTimeLive, Barrier inCommentGuidelineTop, TextView incomingCaption,
      View incomingDivider, View incomingLiveLocationAvatar,
      ConstraintLayout incomingLocationMessage, View incomingTimer, View infoBanner,
      View liveLocationAvatar, TextView liveTill, TextView liveTillIncoming,
      ConstraintLayout mainLayout, ImageView meDeliveryIconsLive, TextView meLiveViewCount,
      LinearLayout meLiveViewCountContainer, ImageView meLocationImage, TextView meTimeTextLive,
      ConstraintLayout outgoingLocationMessage, TextView stopSharing, TextView stopSharingIncoming,
      View timer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caption = caption;
    this.commentGuidelineTop = commentGuidelineTop;
    this.currentIconIncoming = currentIconIncoming;
    this.currentIconOutgoing = currentIconOutgoing;
    this.dicussionGuideline = dicussionGuideline;
    this.divider = divider;
    this.frndLiveViewCount = frndLiveViewCount;
    this.frndLiveViewCountContainer = frndLiveViewCountContainer;
    this.frndLiveViewIcon = frndLiveViewIcon;
    this.frndLocationImage = frndLocationImage;
    this.frndNameText = frndNameText;
    this.frndTimeLive = frndTimeLive;
    this.inCommentGuidelineTop = inCommentGuidelineTop;
    this.incomingCaption = incomingCaption;
    this.incomingDivider = incomingDivider;
    this.incomingLiveLocationAvatar = incomingLiveLocationAvatar;
    this.incomingLocationMessage = incomingLocationMessage;
    this.incomingTimer = incomingTimer;
    this.infoBanner = infoBanner;
    this.liveLocationAvatar = liveLocationAvatar;
    this.liveTill = liveTill;
    this.liveTillIncoming = liveTillIncoming;
    this.mainLayout = mainLayout;
    this.meDeliveryIconsLive = meDeliveryIconsLive;
    this.meLiveViewCount = meLiveViewCount;
    this.meLiveViewCountContainer = meLiveViewCountContainer;
    this.meLocationImage = meLocationImage;
    this.meTimeTextLive = meTimeTextLive;
    this.outgoingLocationMessage = outgoingLocationMessage;
    this.stopSharing = stopSharing;
    this.stopSharingIncoming = stopSharingIncoming;
    this.timer = timer;
  }

  /**
   * attachToRoot true adds the inflated view to root at once; false with a non-null root uses root
   * only to resolve layout parameters.
   */
  @NonNull
  public static NeeoLocationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit binding component; the non-deprecated overloads forward
   * here with DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static NeeoLocationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeeoLocationMessageBinding>inflateInternal(inflater, R.layout.neeo_location_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the root's layout parameters unresolved against a container.
   */
  @NonNull
  public static NeeoLocationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeeoLocationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeeoLocationMessageBinding>inflateInternal(inflater, R.layout.neeo_location_message, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the base bind returns a general binding, which
   * is cast here.
   */
  public static NeeoLocationMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component and this layout's resource id so the base class can pick the binding
   * class for this layout.
   */
  @Deprecated
  public static NeeoLocationMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (NeeoLocationMessageBinding)bind(component, view, R.layout.neeo_location_message);
  }
}
