/*
 * Holds typed references to the views of the neeo_chatboard_activity layout, so callers use fields
 * instead of id lookups. An instance comes from a static inflate overload, which builds the view
 * tree from the layout, or from bind, which wraps a tree already built from it. Every path ends in
 * ViewDataBinding with this layout's resource id, and that yields the subclass that finds the
 * views. That subclass passes each view to the protected constructor, which stores it in a final
 * field that is set once for the binding's life.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.ui.customViews.SquircleImageView;

public abstract class NeeoChatboardActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityRoot;

  @NonNull
  public final RelativeLayout audioCallLayout;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final LinearLayout callsLayout;

  @NonNull
  public final RelativeLayout chatCallsLayout;

  @NonNull
  public final RelativeLayout chatTranslationLayout;

  @NonNull
  public final TextView chatTranslationStatus;

  @NonNull
  public final SwitchCompat chatTranslationSwitch;

  @NonNull
  public final TextView chatTranslationText;

  @NonNull
  public final SquircleImageView circleImageViewProfile;

  @NonNull
  public final Toolbar commentsToolbar;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final Toolbar mytoolbar;

  @NonNull
  public final RelativeLayout tranlationLayout;

  @NonNull
  public final ImageView triangle;

  @NonNull
  public final ImageView triangle1;

  @NonNull
  public final RelativeLayout videoCallLayout;

  /**
   * The component, root and observed local field count go straight to ViewDataBinding. The views
   * follow in the order the fields are declared and are matched by position alone. Six
   * RelativeLayouts, three ImageViews and two Toolbars share types, so swapping two arguments of
   * the same type would still compile but would cross the fields.
   */
  protected NeeoChatboardActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityRoot, RelativeLayout audioCallLayout, ImageView backArrow,
      LinearLayout callsLayout, RelativeLayout chatCallsLayout, RelativeLayout chatTranslationLayout,
      TextView chatTranslationStatus, SwitchCompat chatTranslationSwitch, TextView chatTranslationText,
      SquircleImageView circleImageViewProfile, Toolbar commentsToolbar, LinearLayout layoutBack,
      Toolbar mytoolbar, RelativeLayout tranlationLayout, ImageView triangle, ImageView triangle1,
      RelativeLayout videoCallLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRoot = activityRoot;
    this.audioCallLayout = audioCallLayout;
    this.backArrow = backArrow;
    this.callsLayout = callsLayout;
    this.chatCallsLayout = chatCallsLayout;
    this.chatTranslationLayout = chatTranslationLayout;
    this.chatTranslationStatus = chatTranslationStatus;
    this.chatTranslationSwitch = chatTranslationSwitch;
    this.chatTranslationText = chatTranslationText;
    this.circleImageViewProfile = circleImageViewProfile;
    this.commentsToolbar = commentsToolbar;
    this.layoutBack = layoutBack;
    this.mytoolbar = mytoolbar;
    this.tranlationLayout = tranlationLayout;
    this.triangle = triangle;
    this.triangle1 = triangle1;
    this.videoCallLayout = videoCallLayout;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToParent false, the parent only
   * supplies layout parameters for the root, and the caller adds the view itself.
   */
  @NonNull
  public static NeeoChatboardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate chains end in inflateInternal with this layout's id, and the component passed
   * there may be null.
   */
  @Deprecated
  @NonNull
  public static NeeoChatboardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<NeeoChatboardActivityBinding>inflateInternal(inflater, R.layout.neeo_chatboard_activity, root, attachToParent, component);
  }

  /**
   * No parent is given, so the returned root is detached and the caller must add it to a
   * container.
   */
  @NonNull
  public static NeeoChatboardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NeeoChatboardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeeoChatboardActivityBinding>inflateInternal(inflater, R.layout.neeo_chatboard_activity, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from neeo_chatboard_activity; the default
   * component is used.
   */
  public static NeeoChatboardActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NeeoChatboardActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's id.
    return (NeeoChatboardActivityBinding)bind(component, view, R.layout.neeo_chatboard_activity);
  }
}
