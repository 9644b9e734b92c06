/*
 * Gives typed access to the views of the layout R.layout.neeo_forward_message_groups and holds the
 * two values that layout binds: a RecentChat row item and a NeeoForwardMessageClickEvents
 * listener. Callers get an instance from an inflate overload, which builds a new view tree, or
 * from bind, which wraps a view already inflated from that layout. In both cases the concrete
 * subclass fills the final view fields once, in the constructor. Data goes in through the abstract
 * setters, which the subclass implements to record the value and schedule a rebind; the getters
 * only return the stored fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage.NeeoForwardMessageClickEvents;
import com.zenvinex.neeopost.ui.RecentChat;
import com.zenvinex.neeopost.ui.customViews.SquircleImageView;

public abstract class NeeoForwardMessageGroupsBinding extends ViewDataBinding {
  @NonNull
  public final TextView alphaCharacter;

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
  public final RelativeLayout parentView;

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
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final View underlineView;

  /**
   * Written by the subclass setter and read back by getItemData and by the subclass when it binds
   * views or handles a click, so it may be null until set.
   */
  @Bindable
  protected RecentChat mItemData;

  @Bindable
  protected NeeoForwardMessageClickEvents mClickListener;

  /**
   * Receives each view already cast by the subclass; _localFieldCount is forwarded to
   * ViewDataBinding as the number of observed values this binding tracks.
   */
  protected NeeoForwardMessageGroupsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView alphaCharacter, ImageView attachmentImage,
      RelativeLayout frndPicLayout, SquircleImageView frndProfileImage, RelativeLayout mainLayout,
      LinearLayout nameLayout, RelativeLayout parentView, TextView recentContactName,
      TextView recentLastmessageText, TextView recentLastmessageTimestamp,
      TextView recentUnreadCounterText, View recentUnreadIndicator, RelativeLayout rootView,
      LinearLayout textLayout, View underlineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaCharacter = alphaCharacter;
    this.attachmentImage = attachmentImage;
    this.frndPicLayout = frndPicLayout;
    this.frndProfileImage = frndProfileImage;
    this.mainLayout = mainLayout;
    this.nameLayout = nameLayout;
    this.parentView = parentView;
    this.recentContactName = recentContactName;
    this.recentLastmessageText = recentLastmessageText;
    this.recentLastmessageTimestamp = recentLastmessageTimestamp;
    this.recentUnreadCounterText = recentUnreadCounterText;
    this.recentUnreadIndicator = recentUnreadIndicator;
    this.rootView = rootView;
    this.textLayout = textLayout;
    this.underlineView = underlineView;
  }

  /**
   * Implementations must store the item and request a rebind; assigning mItemData directly would
   * leave the views showing the previous row.
   */
  public abstract void setItemData(@Nullable RecentChat itemData);

  @Nullable
  public RecentChat getItemData() {
    return mItemData;
  }

  public abstract void setClickListener(@Nullable NeeoForwardMessageClickEvents clickListener);

  @Nullable
  public NeeoForwardMessageClickEvents getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default binding component and inflates with no parent, so the view is not attached
   * and no parent layout params are applied to its root.
   */
  @NonNull
  public static NeeoForwardMessageGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeeoForwardMessageGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeeoForwardMessageGroupsBinding>inflateInternal(inflater, R.layout.neeo_forward_message_groups, null, false, component);
  }

  /**
   * Pass the future parent as root so its layout params apply to the inflated root; attachToRoot
   * decides whether the view is also added to that parent.
   */
  @NonNull
  public static NeeoForwardMessageGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeeoForwardMessageGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeeoForwardMessageGroupsBinding>inflateInternal(inflater, R.layout.neeo_forward_message_groups, root, attachToRoot, component);
  }

  /**
   * The view must come from neeo_forward_message_groups, since the two-argument overload casts the
   * result to this type.
   */
  public static NeeoForwardMessageGroupsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NeeoForwardMessageGroupsBinding bind(@NonNull View view, @Nullable Object component) {
    return (NeeoForwardMessageGroupsBinding)bind(component, view, R.layout.neeo_forward_message_groups);
  }
}
