/*
 * Gives typed access to the ten views of the neeo_live_location_bottom_sheet layout, among them a
 * CustomEditText, three Buttons, two ImageViews and the ConstraintLayout root. Instances come from
 * the inflate overloads or from bind on an existing view. ViewDataBinding builds the concrete
 * subclass, which looks the views up and passes them to the protected constructor. Each final
 * field is set there once.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.customViews.CustomEditText;

public abstract class NeeoLiveLocationBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText chatTextField;

  @NonNull
  public final ConstraintLayout etLayout;

  @NonNull
  public final Button hour;

  @NonNull
  public final Button hour8;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout liveLocationBottomSheet;

  @NonNull
  public final TextView liveShare;

  @NonNull
  public final Button minutes15;

  @NonNull
  public final ImageView sendButton;

  /**
   * Typed only as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Parameters arrive in field-name order, which is not the order of the slots the subclass
   * filled. Swapping two arguments of the same type, such as two of the Buttons, would still
   * compile but bind the wrong views.
   */
  protected NeeoLiveLocationBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomEditText chatTextField, ConstraintLayout etLayout, Button hour,
      Button hour8, ImageView ivBack, ConstraintLayout liveLocationBottomSheet, TextView liveShare,
      Button minutes15, ImageView sendButton, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatTextField = chatTextField;
    this.etLayout = etLayout;
    this.hour = hour;
    this.hour8 = hour8;
    this.ivBack = ivBack;
    this.liveLocationBottomSheet = liveLocationBottomSheet;
    this.liveShare = liveShare;
    this.minutes15 = minutes15;
    this.sendButton = sendButton;
    this.viewBottom = viewBottom;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters; with true, the sheet
   * is also added to it.
   */
  @NonNull
  public static NeeoLiveLocationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeeoLiveLocationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeeoLiveLocationBottomSheetBinding>inflateInternal(inflater, R.layout.neeo_live_location_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout parameters are not resolved against a container.
   */
  @NonNull
  public static NeeoLiveLocationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeeoLiveLocationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeeoLiveLocationBottomSheetBinding>inflateInternal(inflater, R.layout.neeo_live_location_bottom_sheet, null, false, component);
  }

  /**
   * Wraps an existing view from this layout; the base result is cast to this type.
   */
  public static NeeoLiveLocationBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NeeoLiveLocationBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NeeoLiveLocationBottomSheetBinding)bind(component, view, R.layout.neeo_live_location_bottom_sheet);
  }
}
