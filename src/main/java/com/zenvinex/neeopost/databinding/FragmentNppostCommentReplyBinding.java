/*
 * Gives typed access to the views of fragment_nppost_comment_reply: a RecyclerView for the comment
 * list and a nested comment-box binding. The four inflate overloads and the two bind overloads all
 * end in ViewDataBinding helpers with this layout's resource id. The overloads that are not
 * deprecated pass DataBindingUtil's default component. The concrete subclass maps the views and
 * hands them to the constructor, and both fields stay fixed after that.
 */
package com.zenvinex.neeopost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvinex.neeopost.R;

/**
 * Views of fragment_nppost_comment_reply: the list of a comment and its replies, and the
 * included reply box (layout_post_comment).
 */
public abstract class FragmentNppostCommentReplyBinding extends ViewDataBinding {
  /**
   * The nested binding of the included reply box. Its rebinding is driven through this owner.
   */
  @NonNull
  public final LayoutPostCommentBinding ltPostReply;

  /**
   * Exposed only as a typed handle. The binding never writes to it, so its adapter and data must
   * be set by the code that holds this binding.
   */
  @NonNull
  public final RecyclerView recyclerViewComments;

  protected FragmentNppostCommentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPostCommentBinding ltPostReply,
      RecyclerView recyclerViewComments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ltPostReply = ltPostReply;
    this.recyclerViewComments = recyclerViewComments;
  }

  @NonNull
  public static FragmentNppostCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set app-wide through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNppostCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNppostCommentReplyBinding>inflateInternal(inflater, R.layout.fragment_nppost_comment_reply, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNppostCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNppostCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated detached, with no parent, and gets no parent layout params.
    return ViewDataBinding.<FragmentNppostCommentReplyBinding>inflateInternal(inflater, R.layout.fragment_nppost_comment_reply, null, false, component);
  }

  public static FragmentNppostCommentReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNppostCommentReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_nppost_comment_reply.
    return (FragmentNppostCommentReplyBinding)bind(component, view, R.layout.fragment_nppost_comment_reply);
  }
}
