/*
 * Abstract base for the post comment binding, holding the three views and the nested binding of
 * the included comment box as public final fields. The inflate and bind overloads that take no
 * component pass DataBindingUtil's default component to their deprecated twins, which resolve
 * R.layout.fragment_nppost_comment.
 */
package com.zenvinex.neeopost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenvinex.neeopost.R;

/**
 * Views of fragment_nppost_comment: the comment list, its loading shimmer and the included
 * comment box (layout_post_comment).
 */
public abstract class FragmentNppostCommentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout commentLayout;

  /**
   * A full binding object, not a view: its views are reached through it, and the subclass keeps
   * its rebinds and lifecycle owner in step with this one.
   */
  @NonNull
  public final LayoutPostCommentBinding ltPostComment;

  @NonNull
  public final RecyclerView recyclerViewComments;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * The subclass passes 1 as _localFieldCount, the slot it uses to watch ltPostComment.
   */
  protected FragmentNppostCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout commentLayout,
      LayoutPostCommentBinding ltPostComment,
      RecyclerView recyclerViewComments,
      ShimmerFrameLayout shimmerViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLayout = commentLayout;
    this.ltPostComment = ltPostComment;
    this.recyclerViewComments = recyclerViewComments;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated tree is also
   * added to it.
   */
  @NonNull
  public static FragmentNppostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNppostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNppostCommentBinding>inflateInternal(inflater, R.layout.fragment_nppost_comment, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with a null parent and no attach.
   */
  @NonNull
  public static FragmentNppostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNppostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNppostCommentBinding>inflateInternal(inflater, R.layout.fragment_nppost_comment, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_nppost_comment instead of inflating a new one.
   */
  public static FragmentNppostCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNppostCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNppostCommentBinding)bind(component, view, R.layout.fragment_nppost_comment);
  }
}
