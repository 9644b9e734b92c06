/*
 * Holds direct references to the views of the fragment_neeo_push_notification_setting layout, so
 * callers can read and change them without findViewById: TextView labels, SwitchCompat toggles and
 * ConstraintLayout blocks. Every inflate and bind overload ends in one of two ViewDataBinding
 * calls keyed to that layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The protected constructor only stores the views it is
 * handed, and FragmentNeeoPushNotificationSettingBindingImpl finds those views in the inflated
 * tree and passes them up; each field is final and set once.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

/**
 * Abstract so that the layout-specific view lookup lives in the Impl subclass; callers hold this
 * type and obtain instances only through the static inflate and bind methods.
 */
public abstract class FragmentNeeoPushNotificationSettingBinding extends ViewDataBinding {
  /**
   * Field names match the R.id names of the views: the Impl maps R.id.callMuteTv to slot 6 and
   * passes bindings[6] into this field.
   */
  @NonNull
  public final TextView callMuteTv;

  @NonNull
  public final TextView callRingtone;

  @NonNull
  public final SwitchCompat callVibrateToggle;

  @NonNull
  public final TextView callVibrateTv;

  /**
   * The spelling catagory matches the view id R.id.catagory (slot 5), so code that uses this field
   * must keep that spelling.
   */
  @NonNull
  public final TextView catagory;

  @NonNull
  public final TextView commentLike;

  /**
   * Written with a lowercase l, unlike its label field commentLike; it matches
   * R.id.commentlikeToggle in slot 33.
   */
  @NonNull
  public final SwitchCompat commentlikeToggle;

  /**
   * One of five ConstraintLayout fields, together with incomingMuteCall, nearByMeConst, neeoSocial
   * and pauseAllNotification, filled from slots 12, 4, 20, 28 and 1.
   */
  @NonNull
  public final ConstraintLayout directMessage;

  @NonNull
  public final TextView directMessageCat;

  @NonNull
  public final TextView directMessageMute;

  @NonNull
  public final SwitchCompat directMessageToggle;

  @NonNull
  public final TextView directMessageVibrate;

  @NonNull
  public final SwitchCompat directMessageVibrateToggle;

  /**
   * directmessageRingtone receives bindings[19] and directmessageRingtoneTv receives bindings[18];
   * the two names differ only by the Tv suffix and are easy to mix up.
   */
  @NonNull
  public final TextView directmessageRingtone;

  @NonNull
  public final TextView directmessageRingtoneTv;

  @NonNull
  public final TextView followRequest;

  @NonNull
  public final TextView followRequestAccept;

  @NonNull
  public final SwitchCompat followRequestAcceptToggle;

  @NonNull
  public final SwitchCompat followRequestToggle;

  @NonNull
  public final SwitchCompat incomingCallMuteToggle;

  @NonNull
  public final ConstraintLayout incomingMuteCall;

  @NonNull
  public final SwitchCompat nearByMeAudioToggle;

  @NonNull
  public final TextView nearByMeCat;

  @NonNull
  public final TextView nearByMeChat;

  @NonNull
  public final SwitchCompat nearByMeChatToggle;

  @NonNull
  public final ConstraintLayout nearByMeConst;

  @NonNull
  public final TextView nearByMeVideoCall;

  @NonNull
  public final SwitchCompat nearByMeVideoToggle;

  /**
   * Written with a lowercase b, unlike nearByMeAudioToggle; it holds the view from slot 24.
   */
  @NonNull
  public final TextView nearbyMeAudio;

  @NonNull
  public final ConstraintLayout neeoSocial;

  @NonNull
  public final TextView newFollow;

  @NonNull
  public final SwitchCompat newFollowToggle;

  @NonNull
  public final ConstraintLayout pauseAllNotification;

  @NonNull
  public final SwitchCompat pauseAllToggle;

  @NonNull
  public final TextView pauseAllTv;

  @NonNull
  public final TextView postComment;

  @NonNull
  public final SwitchCompat postCommentToggle;

  @NonNull
  public final TextView postLikes;

  @NonNull
  public final SwitchCompat postLikesToggle;

  /**
   * Filled from slot 11, the view id'd R.id.ringtoneName.
   */
  @NonNull
  public final TextView ringtoneName;

  @NonNull
  public final TextView socialCat;

  /**
   * Parameters follow alphabetical field-name order, not layout order, so the Impl must pass its
   * bindings entries in exactly this sequence. Swapping two arguments of the same type would still
   * compile but would put the wrong view in a field.
   */
  protected FragmentNeeoPushNotificationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView callMuteTv, TextView callRingtone,
      SwitchCompat callVibrateToggle, TextView callVibrateTv, TextView catagory,
      TextView commentLike, SwitchCompat commentlikeToggle, ConstraintLayout directMessage,
      TextView directMessageCat, TextView directMessageMute, SwitchCompat directMessageToggle,
      TextView directMessageVibrate, SwitchCompat directMessageVibrateToggle,
      TextView directmessageRingtone, TextView directmessageRingtoneTv, TextView followRequest,
      TextView followRequestAccept, SwitchCompat followRequestAcceptToggle,
      SwitchCompat followRequestToggle, SwitchCompat incomingCallMuteToggle,
      ConstraintLayout incomingMuteCall, SwitchCompat nearByMeAudioToggle, TextView nearByMeCat,
      TextView nearByMeChat, SwitchCompat nearByMeChatToggle, ConstraintLayout nearByMeConst,
      TextView nearByMeVideoCall, SwitchCompat nearByMeVideoToggle, TextView nearbyMeAudio,
      ConstraintLayout neeoSocial, TextView newFollow, SwitchCompat newFollowToggle,
      ConstraintLayout pauseAllNotification, SwitchCompat pauseAllToggle, TextView pauseAllTv,
      TextView postComment, SwitchCompat postCommentToggle, TextView postLikes,
      SwitchCompat postLikesToggle, TextView ringtoneName, TextView socialCat) {
    // The base class uses _localFieldCount to size its table of observed fields; the Impl passes 0
    // because this binding observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.callMuteTv = callMuteTv;
    this.callRingtone = callRingtone;
    this.callVibrateToggle = callVibrateToggle;
    this.callVibrateTv = callVibrateTv;
    this.catagory = catagory;
    this.commentLike = commentLike;
    this.commentlikeToggle = commentlikeToggle;
    this.directMessage = directMessage;
    this.directMessageCat = directMessageCat;
    this.directMessageMute = directMessageMute;
    this.directMessageToggle = directMessageToggle;
    this.directMessageVibrate = directMessageVibrate;
    this.directMessageVibrateToggle = directMessageVibrateToggle;
    this.directmessageRingtone = directmessageRingtone;
    this.directmessageRingtoneTv = directmessageRingtoneTv;
    this.followRequest = followRequest;
    this.followRequestAccept = followRequestAccept;
    this.followRequestAcceptToggle = followRequestAcceptToggle;
    this.followRequestToggle = followRequestToggle;
    this.incomingCallMuteToggle = incomingCallMuteToggle;
    this.incomingMuteCall = incomingMuteCall;
    this.nearByMeAudioToggle = nearByMeAudioToggle;
    this.nearByMeCat = nearByMeCat;
    this.nearByMeChat = nearByMeChat;
    this.nearByMeChatToggle = nearByMeChatToggle;
    this.nearByMeConst = nearByMeConst;
    this.nearByMeVideoCall = nearByMeVideoCall;
    this.nearByMeVideoToggle = nearByMeVideoToggle;
    this.nearbyMeAudio = nearbyMeAudio;
    this.neeoSocial = neeoSocial;
    this.newFollow = newFollow;
    this.newFollowToggle = newFollowToggle;
    this.pauseAllNotification = pauseAllNotification;
    this.pauseAllToggle = pauseAllToggle;
    this.pauseAllTv = pauseAllTv;
    this.postComment = postComment;
    this.postCommentToggle = postCommentToggle;
    this.postLikes = postLikes;
    this.postLikesToggle = postLikesToggle;
    this.ringtoneName = ringtoneName;
    this.socialCat = socialCat;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated view; with
   * true, the view is also added to root.
   */
  @NonNull
  public static FragmentNeeoPushNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent may return null when no default was set; the four-argument overload
    // accepts a null component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNeeoPushNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding for its
    // root, typed by the explicit type argument.
    return ViewDataBinding.<FragmentNeeoPushNotificationSettingBinding>inflateInternal(inflater, R.layout.fragment_neeo_push_notification_setting, root, attachToRoot, component);
  }

  /**
   * Suited to creating a detached view tree, because no parent is given.
   */
  @NonNull
  public static FragmentNeeoPushNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNeeoPushNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentNeeoPushNotificationSettingBinding>inflateInternal(inflater, R.layout.fragment_neeo_push_notification_setting, null, false, component);
  }

  /**
   * The view passed in should be the root of a view inflated from this layout.
   */
  public static FragmentNeeoPushNotificationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentNeeoPushNotificationSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the binding returned for the view belongs to
    // fragment_neeo_push_notification_setting.
    return (FragmentNeeoPushNotificationSettingBinding)bind(component, view, R.layout.fragment_neeo_push_notification_setting);
  }
}
