/*
 * Gives typed access to the comment bar of a post: the text input, gift and send icons, the
 * comment section container, the root and a content TextView. Static factories inflate
 * R.layout.layout_post_comment or bind a view already made from it. Each overload without a
 * component forwards DataBindingUtil's default component to a deprecated overload, which calls
 * ViewDataBinding.inflateInternal or bind. LayoutPostCommentBindingImpl supplies the views in this
 * constructor's parameter order.
 */
package com.zenvinex.neeopost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvinex.neeopost.R;

public abstract class LayoutPostCommentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ConstraintLayout ltCommentSection;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvContent;

  /**
   * The order of the view parameters is a contract: the subclass passes its bindings array entries
   * in exactly this order, so reordering them here requires reordering the casts there.
   */
  protected LayoutPostCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView ivGift, ImageView ivSend, ConstraintLayout ltCommentSection,
      ConstraintLayout root, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivGift = ivGift;
    this.ivSend = ivSend;
    this.ltCommentSection = ltCommentSection;
    this.root = root;
    this.tvContent = tvContent;
  }

  @NonNull
  public static LayoutPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the inflated layout is added to root as well
    // as returned through this binding.
    return ViewDataBinding.<LayoutPostCommentBinding>inflateInternal(inflater, R.layout.layout_post_comment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the view.
    return ViewDataBinding.<LayoutPostCommentBinding>inflateInternal(inflater, R.layout.layout_post_comment, null, false, component);
  }

  public static LayoutPostCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPostCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this binding type, so the view passed in must come from
    // layout_post_comment.
    return (LayoutPostCommentBinding)bind(component, view, R.layout.layout_post_comment);
  }
}
