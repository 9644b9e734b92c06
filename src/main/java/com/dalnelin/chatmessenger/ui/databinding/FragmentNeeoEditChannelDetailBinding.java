/*
 * Declares typed view handles for the channel-detail editing layout and one bindable variable, the
 * click listener for the discussion switch. A concrete subclass builds an instance by casting the
 * slots of a mapped view array into these fields, and it implements the listener setter. This
 * class stores only what it is given. The static inflate and bind methods resolve this layout's
 * resource and return an instance. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zenvinex.neeopost.ui.customViews.SquircleImageView;

public abstract class FragmentNeeoEditChannelDetailBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerChannelDiscussion;

  @NonNull
  public final View dividerChannelType;

  @NonNull
  public final AppCompatEditText etChannelTitle;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glExitEnd;

  @NonNull
  public final Guideline glExitStart;

  @NonNull
  public final Guideline glSettingsEnd;

  @NonNull
  public final Guideline glSettingsStart;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppBarLayout ltAppBar;

  @NonNull
  public final RelativeLayout ltDiscussion;

  @NonNull
  public final ConstraintLayout ltExit;

  @NonNull
  public final ConstraintLayout ltHeaderView;

  @NonNull
  public final FrameLayout ltPhotoSelection;

  @NonNull
  public final ConstraintLayout ltSettings;

  @NonNull
  public final SquircleImageView sivChannelIcon;

  /**
   * This is the only view the subclass binds to an expression: it receives mSwitchDiscussionClick
   * as its click listener on each rebind where the listener or the whole binding is dirty.
   */
  @NonNull
  public final SwitchCompat switchDiscussion;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddNewPhoto;

  @NonNull
  public final TextView tvChannelType;

  @NonNull
  public final TextView tvChannelTypeHeading;

  @NonNull
  public final TextView tvDiscussionDescription;

  @NonNull
  public final TextView tvDiscussionHeading;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvExitChannel;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvRemovedSubscribers;

  /**
   * Backing field for the layout's single variable. It is null until the setter is called, and the
   * getter below returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mSwitchDiscussionClick;

  /**
   * Assigns each handle exactly as passed, so callers must keep this parameter order.
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected FragmentNeeoEditChannelDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, View dividerChannelDiscussion, View dividerChannelType,
      AppCompatEditText etChannelTitle, Guideline glEnd, Guideline glExitEnd,
      Guideline glExitStart, Guideline glSettingsEnd, Guideline glSettingsStart, Guideline glStart,
      ImageView ivBack, AppBarLayout ltAppBar, RelativeLayout ltDiscussion,
      ConstraintLayout ltExit, ConstraintLayout ltHeaderView, FrameLayout ltPhotoSelection,
      ConstraintLayout ltSettings, SquircleImageView sivChannelIcon, SwitchCompat switchDiscussion,
      Toolbar toolbar, TextView tvAddNewPhoto, TextView tvChannelType, TextView tvChannelTypeHeading,
      TextView tvDiscussionDescription, TextView tvDiscussionHeading, TextView tvDone,
      TextView tvExitChannel, TextView tvHeading, TextView tvRemovedSubscribers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.dividerChannelDiscussion = dividerChannelDiscussion;
    this.dividerChannelType = dividerChannelType;
    this.etChannelTitle = etChannelTitle;
    this.glEnd = glEnd;
    this.glExitEnd = glExitEnd;
    this.glExitStart = glExitStart;
    this.glSettingsEnd = glSettingsEnd;
    this.glSettingsStart = glSettingsStart;
    this.glStart = glStart;
    this.ivBack = ivBack;
    this.ltAppBar = ltAppBar;
    this.ltDiscussion = ltDiscussion;
    this.ltExit = ltExit;
    this.ltHeaderView = ltHeaderView;
    this.ltPhotoSelection = ltPhotoSelection;
    this.ltSettings = ltSettings;
    this.sivChannelIcon = sivChannelIcon;
    this.switchDiscussion = switchDiscussion;
    this.toolbar = toolbar;
    this.tvAddNewPhoto = tvAddNewPhoto;
    this.tvChannelType = tvChannelType;
    this.tvChannelTypeHeading = tvChannelTypeHeading;
    this.tvDiscussionDescription = tvDiscussionDescription;
    this.tvDiscussionHeading = tvDiscussionHeading;
    this.tvDone = tvDone;
    this.tvExitChannel = tvExitChannel;
    this.tvHeading = tvHeading;
    this.tvRemovedSubscribers = tvRemovedSubscribers;
  }

  /**
   * The subclass stores the listener, sets its dirty bit, notifies observers and schedules a
   * rebind. The switch is not updated until the next pass runs.
   */
  public abstract void setSwitchDiscussionClick(@Nullable View.OnClickListener switchDiscussionClick);

  @Nullable
  public View.OnClickListener getSwitchDiscussionClick() {
    // Returns the last listener set, or null if none has been set.
    return mSwitchDiscussionClick;
  }

  @NonNull
  public static FragmentNeeoEditChannelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on DataBindingUtil's default component, which is the one installed app-wide if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoEditChannelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the matching binding. If
    // attachToRoot is false, root is used only for layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FragmentNeeoEditChannelDetailBinding>inflateInternal(inflater, com.dalnelin.chatmessenger.ui.R.layout.fragment_neeo_edit_channel_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeeoEditChannelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoEditChannelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentNeeoEditChannelDetailBinding>inflateInternal(inflater, com.dalnelin.chatmessenger.ui.R.layout.fragment_neeo_edit_channel_detail, null, false, component);
  }

  public static FragmentNeeoEditChannelDetailBinding bind(@NonNull View view) {
    // Uses the default component in the same way as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNeeoEditChannelDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of an inflated instance of this layout, because the
    // lookup is made by this layout's resource id.
    return (FragmentNeeoEditChannelDetailBinding)bind(component, view, com.dalnelin.chatmessenger.ui.R.layout.fragment_neeo_edit_channel_detail);
  }
}
