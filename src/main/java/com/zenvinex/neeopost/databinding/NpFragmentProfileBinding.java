/*
 * Holds the views of a profile screen as public final fields: an app bar, edit and promotion
 * buttons, a circular profile image, follower, following and photo counts, a description, a
 * private-account text, a no-posts text and a photo list inside a swipe-to-refresh container. A
 * subclass supplies all nineteen views once through the constructor. The static inflate overloads
 * create the layout from its resource id, and the bind overloads attach to an existing view. The
 * overloads without a component argument use the library default.
 */
package com.zenvinex.neeopost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.zenvinex.neeopost.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so instances come from inflate or bind, which pick the concrete class for this layout.
 */
public abstract class NpFragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button buttonEditProfile;

  @NonNull
  public final Button buttonPromotion;

  /**
   * A single card, held separately from the profile image it may frame.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Typed as the circular image view from the circleimageview library rather than as a plain
   * ImageView, so its specific setters can be called directly.
   */
  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final ConstraintLayout layoutDetail;

  /**
   * Followers and followings each have a container, to receive taps, and a separate count text.
   */
  @NonNull
  public final LinearLayout layoutFollowers;

  @NonNull
  public final LinearLayout layoutFollowings;

  @NonNull
  public final LinearLayout layoutProfile;

  /**
   * Two texts cover the cases where the photo list cannot show anything: a no-posts message and a
   * private-account notice. A caller usually shows one and hides the other.
   */
  @NonNull
  public final TextView noPostTv;

  @NonNull
  public final RecyclerView recyclerViewPhotos;

  /**
   * Wraps the photo list, so its refresh callback is the place to reload the profile data.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewFollowers;

  @NonNull
  public final TextView textViewFollowings;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPhotos;

  @NonNull
  public final TextView textViewPrivateAccount;

  /**
   * Parameters are in alphabetical field order. A subclass must match them exactly, because eight
   * TextView parameters and four LinearLayout parameters could be swapped without a compile error.
   */
  protected NpFragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Button buttonEditProfile, Button buttonPromotion, CardView cardView,
      CircleImageView imageViewProfile, LinearLayout layoutButton, ConstraintLayout layoutDetail,
      LinearLayout layoutFollowers, LinearLayout layoutFollowings, LinearLayout layoutProfile,
      TextView noPostTv, RecyclerView recyclerViewPhotos, SwipeRefreshLayout swipeRefreshLayout,
      TextView textViewDescription, TextView textViewFollowers, TextView textViewFollowings,
      TextView textViewName, TextView textViewPhotos, TextView textViewPrivateAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.buttonEditProfile = buttonEditProfile;
    this.buttonPromotion = buttonPromotion;
    this.cardView = cardView;
    this.imageViewProfile = imageViewProfile;
    this.layoutButton = layoutButton;
    this.layoutDetail = layoutDetail;
    this.layoutFollowers = layoutFollowers;
    this.layoutFollowings = layoutFollowings;
    this.layoutProfile = layoutProfile;
    this.noPostTv = noPostTv;
    this.recyclerViewPhotos = recyclerViewPhotos;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewDescription = textViewDescription;
    this.textViewFollowers = textViewFollowers;
    this.textViewFollowings = textViewFollowings;
    this.textViewName = textViewName;
    this.textViewPhotos = textViewPhotos;
    this.textViewPrivateAccount = textViewPrivateAccount;
  }

  @NonNull
  public static NpFragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component makes this overload equal to the four-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NpFragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the profile layout from its resource id. The view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<NpFragmentProfileBinding>inflateInternal(inflater, R.layout.np_fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static NpFragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflating without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NpFragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no parent layout parameters are applied to the profile root view.
    return ViewDataBinding.<NpFragmentProfileBinding>inflateInternal(inflater, R.layout.np_fragment_profile, null, false, component);
  }

  public static NpFragmentProfileBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NpFragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view created from the profile fragment layout.
    return (NpFragmentProfileBinding)bind(component, view, R.layout.np_fragment_profile);
  }
}
