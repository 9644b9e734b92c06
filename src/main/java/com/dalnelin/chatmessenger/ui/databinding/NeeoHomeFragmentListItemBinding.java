/*
 * Declares the views and bindable values of one home feed post item and the ways to create a
 * binding for it. Eighteen views are held as non-null final fields, set once by the constructor.
 * Thirteen bindable values live in protected fields whose setters are abstract, so a subclass
 * decides which of them cause a view refresh, while each getter just returns its field. Every
 * inflate overload reaches inflateInternal with neeo_home_fragment_list_item, and bind wraps a
 * view already inflated from that layout.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.database.entities.NPPostWithMedia;
import com.zenvinex.neeopost.ui.customViews.SquircleImageView;
import com.zenvinex.neeopost.utilities.ReadMoreTextView;

import me.relex.circleindicator.CircleIndicator2;

public abstract class NeeoHomeFragmentListItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator2 circleindicator;

  @NonNull
  public final ConstraintLayout fragmentHomeRoot;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final TextView postItemComments;

  @NonNull
  public final ReadMoreTextView postItemDescription;

  @NonNull
  public final TextView postItemLikes;

  @NonNull
  public final TextView postItemLocation;

  @NonNull
  public final ImageView postItemMenu;

  @NonNull
  public final TextView postItemName;

  @NonNull
  public final TextView postItemPostTime;

  @NonNull
  public final TextView postItemPostViews;

  @NonNull
  public final TextView postItemShares;

  @NonNull
  public final TextView postItemTranslate;

  @NonNull
  public final SquircleImageView postItemUserImage;

  @NonNull
  public final ImageView postLikeIcon;

  @NonNull
  public final LinearLayout postLikesLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View view;

  @Bindable
  protected NPPostWithMedia mData;

  @Bindable
  protected String mMAvatar;

  @Bindable
  protected String mTimestamp;

  @Bindable
  protected String mUid;

  @Bindable
  protected String mMUserName;

  @Bindable
  protected String mMLocation;

  @Bindable
  protected String mMDescription;

  @Bindable
  protected String mMDate;

  /**
   * The like and comment counts are held as strings, so callers format them before setting.
   */
  @Bindable
  protected String mMLikesCount;

  @Bindable
  protected String mMCommentsCount;

  /**
   * Boxed, so null is a third state next to true and false, and the getter returns it unchanged.
   */
  @Bindable
  protected Boolean mIsLike;

  @Bindable
  protected SimpleExoPlayer mMSimpleExoPlayer;

  @Bindable
  protected Boolean mIsPLay;

  protected NeeoHomeFragmentListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleIndicator2 circleindicator, ConstraintLayout fragmentHomeRoot,
      ImageView fullscreen, TextView postItemComments, ReadMoreTextView postItemDescription,
      TextView postItemLikes, TextView postItemLocation, ImageView postItemMenu,
      TextView postItemName, TextView postItemPostTime, TextView postItemPostViews,
      TextView postItemShares, TextView postItemTranslate, SquircleImageView postItemUserImage,
      ImageView postLikeIcon, LinearLayout postLikesLayout, RecyclerView recyclerView, View view) {
    // _localFieldCount goes to ViewDataBinding unchanged; the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleindicator = circleindicator;
    this.fragmentHomeRoot = fragmentHomeRoot;
    this.fullscreen = fullscreen;
    this.postItemComments = postItemComments;
    this.postItemDescription = postItemDescription;
    this.postItemLikes = postItemLikes;
    this.postItemLocation = postItemLocation;
    this.postItemMenu = postItemMenu;
    this.postItemName = postItemName;
    this.postItemPostTime = postItemPostTime;
    this.postItemPostViews = postItemPostViews;
    this.postItemShares = postItemShares;
    this.postItemTranslate = postItemTranslate;
    this.postItemUserImage = postItemUserImage;
    this.postLikeIcon = postLikeIcon;
    this.postLikesLayout = postLikesLayout;
    this.recyclerView = recyclerView;
    this.view = view;
  }

  /**
   * Abstract: the subclass stores the value and decides whether any view is marked for rebinding.
   */
  public abstract void setData(@Nullable NPPostWithMedia data);

  @Nullable
  public NPPostWithMedia getData() {
    // Returns the last value passed to setData, or null before any call.
    return mData;
  }

  public abstract void setMAvatar(@Nullable String mAvatar);

  @Nullable
  public String getMAvatar() {
    // Each getter reads its field directly, so it reflects a newly set value even before the
    // deferred rebind has updated the views.
    return mMAvatar;
  }

  public abstract void setTimestamp(@Nullable String timestamp);

  @Nullable
  public String getTimestamp() {
    return mTimestamp;
  }

  public abstract void setUid(@Nullable String uid);

  @Nullable
  public String getUid() {
    return mUid;
  }

  public abstract void setMUserName(@Nullable String mUserName);

  @Nullable
  public String getMUserName() {
    return mMUserName;
  }

  public abstract void setMLocation(@Nullable String mLocation);

  @Nullable
  public String getMLocation() {
    return mMLocation;
  }

  public abstract void setMDescription(@Nullable String mDescription);

  @Nullable
  public String getMDescription() {
    return mMDescription;
  }

  public abstract void setMDate(@Nullable String mDate);

  @Nullable
  public String getMDate() {
    return mMDate;
  }

  public abstract void setMLikesCount(@Nullable String mLikesCount);

  @Nullable
  public String getMLikesCount() {
    return mMLikesCount;
  }

  public abstract void setMCommentsCount(@Nullable String mCommentsCount);

  @Nullable
  public String getMCommentsCount() {
    return mMCommentsCount;
  }

  public abstract void setIsLike(@Nullable Boolean mIsLike);

  @Nullable
  public Boolean getIsLike() {
    return mIsLike;
  }

  public abstract void setMSimpleExoPlayer(@Nullable SimpleExoPlayer mSimpleExoPlayer);

  @Nullable
  public SimpleExoPlayer getMSimpleExoPlayer() {
    return mMSimpleExoPlayer;
  }

  public abstract void setIsPLay(@Nullable Boolean mIsPLay);

  @Nullable
  public Boolean getIsPLay() {
    return mIsPLay;
  }

  @NonNull
  public static NeeoHomeFragmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated item to root at once; a RecyclerView adapter must pass
    // false, since the list attaches item views itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeeoHomeFragmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload still backs the non-deprecated one above, and component may be
    // null.
    return ViewDataBinding.<NeeoHomeFragmentListItemBinding>inflateInternal(inflater, R.layout.neeo_home_fragment_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoHomeFragmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container's layout parameters are applied to the item's root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeeoHomeFragmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeeoHomeFragmentListItemBinding>inflateInternal(inflater, R.layout.neeo_home_fragment_list_item, null, false, component);
  }

  public static NeeoHomeFragmentListItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from neeo_home_fragment_list_item and returns it as this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NeeoHomeFragmentListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NeeoHomeFragmentListItemBinding)bind(component, view, R.layout.neeo_home_fragment_list_item);
  }
}
