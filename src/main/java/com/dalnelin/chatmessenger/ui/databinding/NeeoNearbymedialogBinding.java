/*
 * Declares the typed view handles of the nearby person card and the static entry points that
 * inflate or bind it. Each inflate or bind call passes R.layout.neeo_nearbymedialog to
 * ViewDataBinding, which builds the binding. The subclass finds the thirteen views and hands them
 * to the protected constructor, which stores them in public final fields. The overloads without a
 * component pass DataBindingUtil's default one.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.dashboard.customviews.RippleBackground;
import com.google.android.exoplayer2.ui.PlayerView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for neeo_nearbymedialog: the profile card of a person found nearby, with the cover
 * picture or video, counts, follow and message buttons.
 */
public abstract class NeeoNearbymedialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView coverPhoto;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button followBtn;

  @NonNull
  public final TextView followerCount;

  @NonNull
  public final TextView followingCount;

  /**
   * ExoPlayer PlayerView; it shows nothing until a player is set on it.
   */
  @NonNull
  public final PlayerView frameVideoView;

  @NonNull
  public final Button messageBtn;

  @NonNull
  public final TextView postCount;

  @NonNull
  public final CircleImageView profilePic;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RippleBackground rippleBg;

  @NonNull
  public final TextView usernameTv;

  /**
   * Parameters follow the fields alphabetically, not their place in the layout, so a subclass must
   * pass each view in this exact position. Swapping two TextViews would still compile and bind the
   * wrong text.
   */
  protected NeeoNearbymedialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeBtn, ImageView coverPhoto, TextView description, Button followBtn, TextView followerCount, TextView followingCount, PlayerView frameVideoView, Button messageBtn, TextView postCount, CircleImageView profilePic, ProgressBar progressBar, RippleBackground rippleBg, TextView usernameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned once here and are final, so each handle stays tied to the same view for
    // the binding's life.
    this.closeBtn = closeBtn;
    this.coverPhoto = coverPhoto;
    this.description = description;
    this.followBtn = followBtn;
    this.followerCount = followerCount;
    this.followingCount = followingCount;
    this.frameVideoView = frameVideoView;
    this.messageBtn = messageBtn;
    this.postCount = postCount;
    this.profilePic = profilePic;
    this.progressBar = progressBar;
    this.rippleBg = rippleBg;
    this.usernameTv = usernameTv;
  }

  @NonNull
  public static NeeoNearbymedialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the card is added to root, otherwise root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoNearbymedialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeeoNearbymedialogBinding>inflateInternal(inflater, R.layout.neeo_nearbymedialog, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoNearbymedialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the card's root are not applied until
    // it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoNearbymedialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeeoNearbymedialogBinding>inflateInternal(inflater, R.layout.neeo_nearbymedialog, null, false, component);
  }

  public static NeeoNearbymedialogBinding bind(@NonNull View view) {
    // Wraps a view that was inflated from this layout without a binding, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_nearbymedialog layout.
   */
  @Deprecated
  public static NeeoNearbymedialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (NeeoNearbymedialogBinding)bind(component, view, R.layout.neeo_nearbymedialog);
  }
}
