/*
 * Holds typed references to the thirteen views of a single-image post list item. They range from
 * the SquircleImageView profile picture and the like, comment and share icons to the name,
 * location, description, likes, comments and time text views. The protected constructor takes the
 * views in alphabetical order of field name and stores each in a final field; a subclass supplies
 * them. Static inflate overloads without a component add DataBindingUtil's default one and
 * forward, and the other methods inflate or bind R.layout.np_user_single_image_post_list_item.
 */
package com.zenvinex.neeopost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.ui.customViews.SquircleImageView;

public abstract class NpUserSingleImagePostListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageViewComment;

  @NonNull
  public final ImageView imageViewLike;

  @NonNull
  public final ImageView imageViewPostImage;

  /**
   * The only view typed as the custom SquircleImageView, so callers can use its own methods
   * without a cast.
   */
  @NonNull
  public final SquircleImageView imageViewProfile;

  @NonNull
  public final ImageView imageViewShare;

  /**
   * rootView is the layout's top ConstraintLayout, the same view the binding uses as its root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewComments;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewLikes;

  @NonNull
  public final TextView textViewLocation;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewTimeAgo;

  protected NpUserSingleImagePostListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView2, ImageView imageViewComment, ImageView imageViewLike,
      ImageView imageViewPostImage, SquircleImageView imageViewProfile, ImageView imageViewShare,
      ConstraintLayout rootView, TextView textViewComments, TextView textViewDescription,
      TextView textViewLikes, TextView textViewLocation, TextView textViewName,
      TextView textViewTimeAgo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.imageViewComment = imageViewComment;
    this.imageViewLike = imageViewLike;
    this.imageViewPostImage = imageViewPostImage;
    this.imageViewProfile = imageViewProfile;
    this.imageViewShare = imageViewShare;
    this.rootView = rootView;
    this.textViewComments = textViewComments;
    this.textViewDescription = textViewDescription;
    this.textViewLikes = textViewLikes;
    this.textViewLocation = textViewLocation;
    this.textViewName = textViewName;
    this.textViewTimeAgo = textViewTimeAgo;
  }

  @NonNull
  public static NpUserSingleImagePostListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach choice together with DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NpUserSingleImagePostListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item layout and returns its binding typed as this class; root, when given,
    // supplies layout parameters.
    return ViewDataBinding.<NpUserSingleImagePostListItemBinding>inflateInternal(inflater, R.layout.np_user_single_image_post_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static NpUserSingleImagePostListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NpUserSingleImagePostListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view is unattached and must be added by the
    // caller.
    return ViewDataBinding.<NpUserSingleImagePostListItemBinding>inflateInternal(inflater, R.layout.np_user_single_image_post_list_item, null, false, component);
  }

  public static NpUserSingleImagePostListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NpUserSingleImagePostListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of np_user_single_image_post_list_item for the cast to succeed.
    return (NpUserSingleImagePostListItemBinding)bind(component, view, R.layout.np_user_single_image_post_list_item);
  }
}
