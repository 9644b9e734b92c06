/*
 * Holds typed references to the camera controls of post_camera_ui_container, including the nested
 * binding of an included live-stream controls layout, and offers static factories that inflate
 * that layout or bind to a view inflated from it. Overloads without a component fill in
 * DataBindingUtil's default component and forward to their deprecated twins, which pass the layout
 * id to ViewDataBinding. All view fields are final and set once by the constructor from views a
 * concrete subclass has located.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.dalnelin.chatmessenger.ui.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PostCameraUiContainerBinding extends ViewDataBinding {
  /**
   * The layout's root view: the subclass takes it from slot 0 of its lookup array.
   */
  @NonNull
  public final ConstraintLayout cameraUiContainer;

  @NonNull
  public final TextView countDownTimer;

  @NonNull
  public final ImageButton crossView;

  @NonNull
  public final CircleImageView filterButton;

  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final LinearLayout filtersLayout;

  @NonNull
  public final ImageView flashIcon;

  @NonNull
  public final LinearLayout flashLayout;

  @NonNull
  public final ImageView flipIcon;

  @NonNull
  public final LinearLayout flipLayout;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of each view it
   * references.
   */
  @NonNull
  public final Group groupProgressIndicator;

  /**
   * Not a view but the binding of the included live_stream_pre_controls layout; its views are
   * reached through it, and its root sits inside this layout's tree.
   */
  @NonNull
  public final LiveStreamPreControlsBinding liveStreamControls;

  /**
   * Distinct from progressIndicator below; the two bars are separate views with separate ids.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final View progressBarBg;

  @NonNull
  public final View progressIndBg;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final View shutterBg;

  @NonNull
  public final CardView shutterCard;

  @NonNull
  public final ConstraintLayout shutterContainer;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final ImageView soundIcon;

  @NonNull
  public final LinearLayout soundsLayout;

  @NonNull
  public final ImageView speedIcon;

  @NonNull
  public final LinearLayout speedLayout;

  @NonNull
  public final TabLayout speedTabs;

  @NonNull
  public final ImageView timerIcon;

  @NonNull
  public final LinearLayout timerLayout;

  /**
   * A plain View, separate from timerLayout, the LinearLayout; the two names differ only by the
   * trailing s.
   */
  @NonNull
  public final View timerLayouts;

  @NonNull
  public final TextView txtFlash;

  @NonNull
  public final CircleImageView uploadButton;

  @NonNull
  public final LinearLayout uploadLayout;

  /**
   * Parameters come in the same order as the fields; the subclass passes 1 as _localFieldCount,
   * the one tracked object being the included binding.
   */
  protected PostCameraUiContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cameraUiContainer, TextView countDownTimer,
      ImageButton crossView, CircleImageView filterButton, RecyclerView filterRecyclerView,
      LinearLayout filtersLayout, ImageView flashIcon, LinearLayout flashLayout, ImageView flipIcon,
      LinearLayout flipLayout, Group groupProgressIndicator,
      LiveStreamPreControlsBinding liveStreamControls, ProgressBar progress, View progressBarBg,
      View progressIndBg, ProgressBar progressIndicator, View shutterBg, CardView shutterCard,
      ConstraintLayout shutterContainer, TabLayout slidingTabs, ImageView soundIcon,
      LinearLayout soundsLayout, ImageView speedIcon, LinearLayout speedLayout,
      TabLayout speedTabs, ImageView timerIcon, LinearLayout timerLayout, View timerLayouts,
      TextView txtFlash, CircleImageView uploadButton, LinearLayout uploadLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraUiContainer = cameraUiContainer;
    this.countDownTimer = countDownTimer;
    this.crossView = crossView;
    this.filterButton = filterButton;
    this.filterRecyclerView = filterRecyclerView;
    this.filtersLayout = filtersLayout;
    this.flashIcon = flashIcon;
    this.flashLayout = flashLayout;
    this.flipIcon = flipIcon;
    this.flipLayout = flipLayout;
    this.groupProgressIndicator = groupProgressIndicator;
    this.liveStreamControls = liveStreamControls;
    this.progress = progress;
    this.progressBarBg = progressBarBg;
    this.progressIndBg = progressIndBg;
    this.progressIndicator = progressIndicator;
    this.shutterBg = shutterBg;
    this.shutterCard = shutterCard;
    this.shutterContainer = shutterContainer;
    this.slidingTabs = slidingTabs;
    this.soundIcon = soundIcon;
    this.soundsLayout = soundsLayout;
    this.speedIcon = speedIcon;
    this.speedLayout = speedLayout;
    this.speedTabs = speedTabs;
    this.timerIcon = timerIcon;
    this.timerLayout = timerLayout;
    this.timerLayouts = timerLayouts;
    this.txtFlash = txtFlash;
    this.uploadButton = uploadButton;
    this.uploadLayout = uploadLayout;
  }

  @NonNull
  public static PostCameraUiContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root the tree stays detached regardless of attachToRoot; with a root and false,
    // the root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostCameraUiContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent rules and returns the binding
    // attached to the new tree.
    return ViewDataBinding.<PostCameraUiContainerBinding>inflateInternal(inflater, R.layout.post_camera_ui_container, root, attachToRoot, component);
  }

  @NonNull
  public static PostCameraUiContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostCameraUiContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the tree stays detached and the caller adds getRoot() where it
    // belongs.
    return ViewDataBinding.<PostCameraUiContainerBinding>inflateInternal(inflater, R.layout.post_camera_ui_container, null, false, component);
  }

  public static PostCameraUiContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostCameraUiContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from post_camera_ui_container.
    return (PostCameraUiContainerBinding)bind(component, view, R.layout.post_camera_ui_container);
  }
}
