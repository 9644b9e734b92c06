/*
 * Gives typed access to the views of the fragment_nppost_comment_edit layout, which holds one
 * nested comment-box binding. An instance comes either from inflating the layout through an
 * inflate overload or from attaching to an already inflated view through bind. Every overload ends
 * in the ViewDataBinding helpers with this layout's resource id, and the concrete subclass handles
 * dirty tracking and rebinding.
 */
package com.zenvinex.neeopost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvinex.neeopost.R;

/**
 * Views of fragment_nppost_comment_edit: the included comment box (layout_post_comment) in
 * which a comment or reply is edited.
 */
public abstract class FragmentNppostCommentEditBinding extends ViewDataBinding {
  /**
   * This is the nested binding of the included layout, not a plain view, so its rebinding is
   * driven through this owner. The constructor sets it once.
   */
  @NonNull
  public final LayoutPostCommentBinding ltPostComment;

  protected FragmentNppostCommentEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPostCommentBinding ltPostComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ltPostComment = ltPostComment;
  }

  @NonNull
  public static FragmentNppostCommentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is the one set app-wide with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNppostCommentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNppostCommentEditBinding>inflateInternal(inflater, R.layout.fragment_nppost_comment_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNppostCommentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNppostCommentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<FragmentNppostCommentEditBinding>inflateInternal(inflater, R.layout.fragment_nppost_comment_edit, null, false, component);
  }

  public static FragmentNppostCommentEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNppostCommentEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id.
    return (FragmentNppostCommentEditBinding)bind(component, view, R.layout.fragment_nppost_comment_edit);
  }
}
