/*
 * Declares the views of a comment list item as public final fields in two matching sets, one for
 * the comment and one for its reply, each with a profile card and image, a name, a description, a
 * time, a like and a reply text. A subclass receives the views from its constructor. The static
 * inflate and bind methods either create the layout from its resource id or attach to a view that
 * already exists. Each overload without a component argument delegates with the library's default
 * component.
 */
package com.zenvinex.neeopost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvinex.neeopost.R;

/**
 * Abstract, so instances come from inflate or bind, which choose the concrete subclass for this
 * layout.
 */
public abstract class NpCommentListItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewProfileImage;

  @NonNull
  public final CardView cardViewProfileImageReply;

  @NonNull
  public final ImageView imageViewProfile;

  @NonNull
  public final ImageView imageViewProfileReply;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout replyLayout;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewDescriptionReply;

  @NonNull
  public final TextView textViewLike;

  @NonNull
  public final TextView textViewLikeReply;

  /**
   * This field has no counterpart in the reply set.
   */
  @NonNull
  public final TextView textViewMoreReply;

  @NonNull
  public final TextView textViewReply;

  @NonNull
  public final TextView textViewReplyReply;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewTimeReply;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameReply;

  /**
   * The constructor stores the views exactly as given, in the parameter order. A subclass must
   * pass them in that order, because several neighbours share a type and a swap would still
   * compile.
   */
  protected NpCommentListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewProfileImage, CardView cardViewProfileImageReply, ImageView imageViewProfile,
      ImageView imageViewProfileReply, ConstraintLayout mainLayout, ConstraintLayout replyLayout,
      TextView textViewDescription, TextView textViewDescriptionReply, TextView textViewLike,
      TextView textViewLikeReply, TextView textViewMoreReply, TextView textViewReply,
      TextView textViewReplyReply, TextView textViewTime, TextView textViewTimeReply, TextView tvName,
      TextView tvNameReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewProfileImage = cardViewProfileImage;
    this.cardViewProfileImageReply = cardViewProfileImageReply;
    this.imageViewProfile = imageViewProfile;
    this.imageViewProfileReply = imageViewProfileReply;
    this.mainLayout = mainLayout;
    this.replyLayout = replyLayout;
    this.textViewDescription = textViewDescription;
    this.textViewDescriptionReply = textViewDescriptionReply;
    this.textViewLike = textViewLike;
    this.textViewLikeReply = textViewLikeReply;
    this.textViewMoreReply = textViewMoreReply;
    this.textViewReply = textViewReply;
    this.textViewReplyReply = textViewReplyReply;
    this.textViewTime = textViewTime;
    this.textViewTimeReply = textViewTimeReply;
    this.tvName = tvName;
    this.tvNameReply = tvNameReply;
  }

  @NonNull
  public static NpCommentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NpCommentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id fixes which binding class the library creates. With attachToRoot
    // false, root is used only to compute layout parameters.
    return ViewDataBinding.<NpCommentListItemBinding>inflateInternal(inflater, R.layout.np_comment_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static NpCommentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // For use without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NpCommentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means no parent's layout parameters are applied to the root
    // of the inflated layout.
    return ViewDataBinding.<NpCommentListItemBinding>inflateInternal(inflater, R.layout.np_comment_list_item, null, false, component);
  }

  public static NpCommentListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NpCommentListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view has to come from this same layout resource.
    return (NpCommentListItemBinding)bind(component, view, R.layout.np_comment_list_item);
  }
}
