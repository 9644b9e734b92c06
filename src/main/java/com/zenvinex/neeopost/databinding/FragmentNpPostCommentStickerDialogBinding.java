/*
 * Declares the typed handle for the comment-and-sticker dialog layout: a plain View, a FrameLayout
 * container and the binding of an included comment-entry layout. Subclasses hand in the mapped
 * views through the protected constructor. The static inflate and bind methods resolve
 * R.layout.fragment_np_post_comment_sticker_dialog and let the binding library create the concrete
 * class for it. The layout has no bindable variables, so callers work only with these fields.
 */
package com.zenvinex.neeopost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvinex.neeopost.R;

public abstract class FragmentNpPostCommentStickerDialogBinding extends ViewDataBinding {
  @NonNull
  public final View adjustableHeightView;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * A binding rather than a view: the included layout's own views are reached through its fields.
   */
  @NonNull
  public final LayoutPostCommentBinding ltPostComment;

  protected FragmentNpPostCommentStickerDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View adjustableHeightView, FrameLayout fragmentContainer,
      LayoutPostCommentBinding ltPostComment) {
    // The base constructor receives the local field count; the view arguments are only stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.adjustableHeightView = adjustableHeightView;
    this.fragmentContainer = fragmentContainer;
    this.ltPostComment = ltPostComment;
  }

  @NonNull
  public static FragmentNpPostCommentStickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short forms fill in the default component; the deprecated forms take the component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNpPostCommentStickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; otherwise root just supplies
    // layout parameters.
    return ViewDataBinding.<FragmentNpPostCommentStickerDialogBinding>inflateInternal(inflater, R.layout.fragment_np_post_comment_sticker_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNpPostCommentStickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNpPostCommentStickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so root layout parameters from the XML are not applied until the
    // view is added to one.
    return ViewDataBinding.<FragmentNpPostCommentStickerDialogBinding>inflateInternal(inflater, R.layout.fragment_np_post_comment_sticker_dialog, null, false, component);
  }

  public static FragmentNpPostCommentStickerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNpPostCommentStickerDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding for a view already inflated from this layout; the layout id selects the
    // binding class.
    return (FragmentNpPostCommentStickerDialogBinding)bind(component, view, R.layout.fragment_np_post_comment_sticker_dialog);
  }
}
