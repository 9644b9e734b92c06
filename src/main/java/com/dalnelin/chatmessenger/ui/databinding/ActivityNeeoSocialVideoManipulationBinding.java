/*
 * Declares the typed binding for the video-manipulation layout: final references to eight of its
 * views, including the ConstraintLayout held in the field named root, plus two bindable variables,
 * a player and a URL. The setters are left abstract. Static inflate and bind methods build an
 * instance from the layout resource or from an existing view, with the default component when none
 * is passed.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.dalnelin.chatmessenger.ui.R;

public abstract class ActivityNeeoSocialVideoManipulationBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnNext;

  @NonNull
  public final LinearLayout btnTrimmer;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView playpauseiV;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This view field is separate from the root view returned by getRoot(), although in this layout
   * both refer to slot 0.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected, so the subclass setter stores into it; getPlayer returns this field as is.
   */
  @Bindable
  protected SimpleExoPlayer mPlayer;

  @Bindable
  protected String mMUrl;

  /**
   * Inside the constructor the parameter named root shadows the field, so this.root = root stores
   * the ConstraintLayout argument, not _root.
   */
  protected ActivityNeeoSocialVideoManipulationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView btnNext, LinearLayout btnTrimmer, LinearLayout llFilter,
      PlayerView playerView, ImageView playpauseiV, RecyclerView recyclerView,
      ConstraintLayout root, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnTrimmer = btnTrimmer;
    this.llFilter = llFilter;
    this.playerView = playerView;
    this.playpauseiV = playpauseiV;
    this.recyclerView = recyclerView;
    this.root = root;
    this.toolbar = toolbar;
  }

  public abstract void setPlayer(@Nullable SimpleExoPlayer player);

  @Nullable
  public SimpleExoPlayer getPlayer() {
    return mPlayer;
  }

  public abstract void setMUrl(@Nullable String mUrl);

  @Nullable
  public String getMUrl() {
    return mMUrl;
  }

  @NonNull
  public static ActivityNeeoSocialVideoManipulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeeoSocialVideoManipulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the video-manipulation layout and binds its root; with attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityNeeoSocialVideoManipulationBinding>inflateInternal(inflater, R.layout.activity_neeo_social_video_manipulation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNeeoSocialVideoManipulationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeeoSocialVideoManipulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityNeeoSocialVideoManipulationBinding>inflateInternal(inflater, R.layout.activity_neeo_social_video_manipulation, null, false, component);
  }

  @NonNull
  public static ActivityNeeoSocialVideoManipulationBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeeoSocialVideoManipulationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding class by this layout id, so the view must be the root of that layout.
    return (ActivityNeeoSocialVideoManipulationBinding)bind(component, view, R.layout.activity_neeo_social_video_manipulation);
  }
}
