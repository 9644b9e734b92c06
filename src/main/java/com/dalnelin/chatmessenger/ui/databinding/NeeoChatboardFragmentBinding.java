/*
 * Exposes the views of the neeo_chatboard_fragment layout as 39 public final fields, one per view,
 * so callers reach them without id lookups. Instances come from the static inflate overloads,
 * which build the tree from the layout, or from bind, which wraps a tree already built from it.
 * Both routes go through ViewDataBinding with this layout's resource id, and that produces the
 * subclass that finds the views. That subclass passes the views to the protected constructor,
 * which stores each one in its field once. The fields are never reassigned, so a layout change
 * means editing both the fields and the constructor.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.customViews.CustomEditText;
import com.dalnelin.customui.recordview.AudioRecordView;

public abstract class NeeoChatboardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptRequest;

  /**
   * This field is typed as a plain View, so only View methods are reachable without a cast;
   * layoutEmojiGif and sidebar are the same.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final RelativeLayout cancelLayout;

  @NonNull
  public final TextView cantSendText;

  @NonNull
  public final RelativeLayout chatBottomLayout;

  @NonNull
  public final ConstraintLayout chatLayout;

  @NonNull
  public final LinearLayout chatLayoutSub;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final LinearLayout chatReplyLayout;

  @NonNull
  public final LinearLayout chatRequestLayout;

  @NonNull
  public final ImageView chatSendButton;

  @NonNull
  public final CustomEditText chatTextField;

  @NonNull
  public final RelativeLayout doubleArrowLayout;

  /**
   * This is a ConstraintLayout Group, so setting its visibility applies to every view it
   * references, not to a view of its own.
   */
  @NonNull
  public final Group groupUnicode;

  @NonNull
  public final Button ignoreRequest;

  @NonNull
  public final ImageView imageViewDoubleArrow;

  @NonNull
  public final ImageView imageViewEmoji;

  @NonNull
  public final ImageView imageViewGif;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView ivCancelGif;

  @NonNull
  public final View layoutEmojiGif;

  @NonNull
  public final RelativeLayout ltViewOnly;

  @NonNull
  public final ImageView middleimagerecording;

  @NonNull
  public final RelativeLayout middlerecordinglayout;

  @NonNull
  public final ImageView msgThumbnail;

  @NonNull
  public final TextView msgType;

  @NonNull
  public final LinearLayout persistentBottomSheet;

  @NonNull
  public final RecyclerView persistentGifRecyclerview;

  @NonNull
  public final AudioRecordView recordView;

  @NonNull
  public final CoordinatorLayout rootCoordinator;

  /**
   * This is the layout's root: the subclass fills it from slot 0 and clears its binding tag.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ConstraintLayout rootUniCodeStickersLayout;

  @NonNull
  public final ImageView sendFile;

  @NonNull
  public final View sidebar;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView tvViewOnly;

  @NonNull
  public final RecyclerView uniCodeStickerRecyclerview;

  @NonNull
  public final TextView unviewCount;

  @NonNull
  public final TextView userName;

  /**
   * After the component, root and observed local field count, the views arrive in field
   * declaration order and are matched by position only. Nine ImageViews, six TextViews, three
   * RecyclerViews and two Buttons share types, so swapping two arguments of one type would compile
   * but wire the wrong view, for example acceptRequest with ignoreRequest.
   */
  protected NeeoChatboardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button acceptRequest, View bottomView, RelativeLayout cancelLayout, TextView cantSendText,
      RelativeLayout chatBottomLayout, ConstraintLayout chatLayout, LinearLayout chatLayoutSub,
      RecyclerView chatRecyclerView, LinearLayout chatReplyLayout, LinearLayout chatRequestLayout,
      ImageView chatSendButton, CustomEditText chatTextField, RelativeLayout doubleArrowLayout,
      Group groupUnicode, Button ignoreRequest, ImageView imageViewDoubleArrow,
      ImageView imageViewEmoji, ImageView imageViewGif, ImageView imgCamera, ImageView ivCancelGif,
      View layoutEmojiGif, RelativeLayout ltViewOnly, ImageView middleimagerecording,
      RelativeLayout middlerecordinglayout, ImageView msgThumbnail, TextView msgType,
      LinearLayout persistentBottomSheet, RecyclerView persistentGifRecyclerview,
      AudioRecordView recordView, CoordinatorLayout rootCoordinator, RelativeLayout rootLayout,
      ConstraintLayout rootUniCodeStickersLayout, ImageView sendFile, View sidebar, TextView timer,
      TextView tvViewOnly, RecyclerView uniCodeStickerRecyclerview, TextView unviewCount,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptRequest = acceptRequest;
    this.bottomView = bottomView;
    this.cancelLayout = cancelLayout;
    this.cantSendText = cantSendText;
    this.chatBottomLayout = chatBottomLayout;
    this.chatLayout = chatLayout;
    this.chatLayoutSub = chatLayoutSub;
    this.chatRecyclerView = chatRecyclerView;
    this.chatReplyLayout = chatReplyLayout;
    this.chatRequestLayout = chatRequestLayout;
    this.chatSendButton = chatSendButton;
    this.chatTextField = chatTextField;
    this.doubleArrowLayout = doubleArrowLayout;
    this.groupUnicode = groupUnicode;
    this.ignoreRequest = ignoreRequest;
    this.imageViewDoubleArrow = imageViewDoubleArrow;
    this.imageViewEmoji = imageViewEmoji;
    this.imageViewGif = imageViewGif;
    this.imgCamera = imgCamera;
    this.ivCancelGif = ivCancelGif;
    this.layoutEmojiGif = layoutEmojiGif;
    this.ltViewOnly = ltViewOnly;
    this.middleimagerecording = middleimagerecording;
    this.middlerecordinglayout = middlerecordinglayout;
    this.msgThumbnail = msgThumbnail;
    this.msgType = msgType;
    this.persistentBottomSheet = persistentBottomSheet;
    this.persistentGifRecyclerview = persistentGifRecyclerview;
    this.recordView = recordView;
    this.rootCoordinator = rootCoordinator;
    this.rootLayout = rootLayout;
    this.rootUniCodeStickersLayout = rootUniCodeStickersLayout;
    this.sendFile = sendFile;
    this.sidebar = sidebar;
    this.timer = timer;
    this.tvViewOnly = tvViewOnly;
    this.uniCodeStickerRecyclerview = uniCodeStickerRecyclerview;
    this.unviewCount = unviewCount;
    this.userName = userName;
  }

  /**
   * Takes the default component from DataBindingUtil. When attachToParent is false, the parent
   * only supplies layout parameters for the root, and the caller must add the returned root to it.
   */
  @NonNull
  public static NeeoChatboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in inflateInternal with neeo_chatboard_fragment's id; the
   * component may be null.
   */
  @Deprecated
  @NonNull
  public static NeeoChatboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<NeeoChatboardFragmentBinding>inflateInternal(inflater, R.layout.neeo_chatboard_fragment, root, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root comes back detached, for example for a fragment that
   * returns it as its view.
   */
  @NonNull
  public static NeeoChatboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The null parent and false attach flag are fixed here, so only the component varies.
   */
  @Deprecated
  @NonNull
  public static NeeoChatboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeeoChatboardFragmentBinding>inflateInternal(inflater, R.layout.neeo_chatboard_fragment, null, false, component);
  }

  /**
   * The view must be the root of a tree already inflated from neeo_chatboard_fragment; the default
   * component is used.
   */
  public static NeeoChatboardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NeeoChatboardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the binding is looked up by this layout's id.
    return (NeeoChatboardFragmentBinding)bind(component, view, R.layout.neeo_chatboard_fragment);
  }
}
