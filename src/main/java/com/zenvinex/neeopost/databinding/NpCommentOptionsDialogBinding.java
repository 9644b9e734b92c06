/*
 * Holds the views of a comment options dialog, where each of three rows (reply, delete, edit) has
 * a container layout, an icon and a label. A subclass passes the views to the constructor, which
 * stores them as public final fields. The static inflate and bind overloads create or attach the
 * binding for this layout resource. The overloads without a component argument supply the library
 * default.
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

/**
 * Abstract, so callers obtain instances through inflate or bind rather than new.
 */
public abstract class NpCommentOptionsDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivReply;

  /**
   * Each layout field wraps the icon and label of the same action, so it is the natural target for
   * a click on the whole row.
   */
  @NonNull
  public final ConstraintLayout layoutDelete;

  @NonNull
  public final ConstraintLayout layoutEdit;

  @NonNull
  public final ConstraintLayout layoutReply;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvReply;

  /**
   * Parameters are grouped by view type (icons, then layouts, then labels) and ordered delete,
   * edit, reply within each group. A subclass must keep to this order, because the icons and the
   * labels share a type.
   */
  protected NpCommentOptionsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDelete, ImageView ivEdit, ImageView ivReply,
      ConstraintLayout layoutDelete, ConstraintLayout layoutEdit, ConstraintLayout layoutReply,
      TextView tvDelete, TextView tvEdit, TextView tvReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivReply = ivReply;
    this.layoutDelete = layoutDelete;
    this.layoutEdit = layoutEdit;
    this.layoutReply = layoutReply;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvReply = tvReply;
  }

  @NonNull
  public static NpCommentOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component makes this overload equal to the four-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NpCommentOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the dialog layout from its resource id. Root is used for layout parameters, and the
    // view is added to it only when attachToRoot is true.
    return ViewDataBinding.<NpCommentOptionsDialogBinding>inflateInternal(inflater, R.layout.np_comment_options_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static NpCommentOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NpCommentOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means no parent layout parameters are applied to the dialog's root
    // view.
    return ViewDataBinding.<NpCommentOptionsDialogBinding>inflateInternal(inflater, R.layout.np_comment_options_dialog, null, false, component);
  }

  public static NpCommentOptionsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NpCommentOptionsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to the options dialog layout.
    return (NpCommentOptionsDialogBinding)bind(component, view, R.layout.np_comment_options_dialog);
  }
}
