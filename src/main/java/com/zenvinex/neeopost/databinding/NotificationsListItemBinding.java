/*
 * Holds typed references to the nine views of a notification list row: follow-status button, image
 * card, like icon, profile image, two layout containers, date, message and user name. Static
 * factories inflate R.layout.notifications_list_item or bind a view already inflated from it.
 * Overloads without a component use DataBindingUtil's default component and pass it to deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind. A subclass supplies the views in
 * this constructor's order.
 */
package com.zenvinex.neeopost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.ui.customViews.SquircleImageView;

public abstract class NotificationsListItemBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonFollowStatus;

  @NonNull
  public final CardView cardViewImage;

  @NonNull
  public final ImageView imageViewLike;

  @NonNull
  public final SquircleImageView imageViewProfile;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final RelativeLayout viewItem;

  /**
   * The parameter order must match the order in which a subclass reads its bindings array; the two
   * RelativeLayouts and three TextViews share types, so a swapped argument would still compile.
   */
  protected NotificationsListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonFollowStatus, CardView cardViewImage, ImageView imageViewLike,
      SquircleImageView imageViewProfile, RelativeLayout mainLayout, TextView textViewDate,
      TextView textViewMessage, TextView userNameTv, RelativeLayout viewItem) {
    // The base class receives the root view and the number of observable fields to watch before
    // the typed view fields are filled in.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFollowStatus = buttonFollowStatus;
    this.cardViewImage = cardViewImage;
    this.imageViewLike = imageViewLike;
    this.imageViewProfile = imageViewProfile;
    this.mainLayout = mainLayout;
    this.textViewDate = textViewDate;
    this.textViewMessage = textViewMessage;
    this.userNameTv = userNameTv;
    this.viewItem = viewItem;
  }

  @NonNull
  public static NotificationsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so a custom component only enters through the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent with attachToRoot false gives correct layout parameters without adding
    // the row, which list adapters that attach rows themselves expect.
    return ViewDataBinding.<NotificationsListItemBinding>inflateInternal(inflater, R.layout.notifications_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout parameters from a container until someone
    // adds it.
    return ViewDataBinding.<NotificationsListItemBinding>inflateInternal(inflater, R.layout.notifications_list_item, null, false, component);
  }

  public static NotificationsListItemBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only for a view inflated from notifications_list_item.
    return (NotificationsListItemBinding)bind(component, view, R.layout.notifications_list_item);
  }
}
