/*
 * Holds final references to the twelve views of neeo_external_media_recent_chat_itemview: an
 * attachment image, a SquircleImageView profile picture, name, message, timestamp and
 * unread-counter texts, an unread indicator, and the layouts that contain them. It also provides
 * static factories that inflate that layout or wrap an already inflated view. Overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and delegate to the Object-typed versions,
 * which hand R.layout.neeo_external_media_recent_chat_itemview to ViewDataBinding. A concrete
 * subclass locates the views and passes them to the protected constructor, which assigns each
 * field once.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.ui.customViews.SquircleImageView;

public abstract class NeeoExternalMediaRecentChatItemviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView attachmentImage;

  @NonNull
  public final RelativeLayout frndPicLayout;

  @NonNull
  public final SquircleImageView frndProfileImage;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView recentContactName;

  @NonNull
  public final TextView recentLastmessageText;

  @NonNull
  public final TextView recentLastmessageTimestamp;

  @NonNull
  public final TextView recentUnreadCounterText;

  @NonNull
  public final View recentUnreadIndicator;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout textLayout;

  /**
   * Views arrive in field declaration order. Four TextViews, two RelativeLayouts and two
   * LinearLayouts are adjacent, so a swapped argument compiles yet wires the wrong view.
   */
  protected NeeoExternalMediaRecentChatItemviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView attachmentImage, RelativeLayout frndPicLayout,
      SquircleImageView frndProfileImage, RelativeLayout mainLayout, LinearLayout nameLayout,
      TextView recentContactName, TextView recentLastmessageText,
      TextView recentLastmessageTimestamp, TextView recentUnreadCounterText,
      View recentUnreadIndicator, ConstraintLayout rootView, LinearLayout textLayout) {
    // Sets up the superclass before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentImage = attachmentImage;
    this.frndPicLayout = frndPicLayout;
    this.frndProfileImage = frndProfileImage;
    this.mainLayout = mainLayout;
    this.nameLayout = nameLayout;
    this.recentContactName = recentContactName;
    this.recentLastmessageText = recentLastmessageText;
    this.recentLastmessageTimestamp = recentLastmessageTimestamp;
    this.recentUnreadCounterText = recentUnreadCounterText;
    this.recentUnreadIndicator = recentUnreadIndicator;
    this.rootView = rootView;
    this.textLayout = textLayout;
  }

  /**
   * attachToRoot true adds the layout to root. With false, root only supplies layout params.
   */
  @NonNull
  public static NeeoExternalMediaRecentChatItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NeeoExternalMediaRecentChatItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.neeo_external_media_recent_chat_itemview and wraps it.
    // Root and component may be null.
    return ViewDataBinding.<NeeoExternalMediaRecentChatItemviewBinding>inflateInternal(inflater, R.layout.neeo_external_media_recent_chat_itemview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot().
   */
  @NonNull
  public static NeeoExternalMediaRecentChatItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NeeoExternalMediaRecentChatItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root's layout params are not resolved against any container.
    return ViewDataBinding.<NeeoExternalMediaRecentChatItemviewBinding>inflateInternal(inflater, R.layout.neeo_external_media_recent_chat_itemview, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating another.
   */
  public static NeeoExternalMediaRecentChatItemviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NeeoExternalMediaRecentChatItemviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is from R.layout.neeo_external_media_recent_chat_itemview, the id
    // passed to bind.
    return (NeeoExternalMediaRecentChatItemviewBinding)bind(component, view, R.layout.neeo_external_media_recent_chat_itemview);
  }
}
