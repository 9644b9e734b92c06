/*
 * Binds the activity_nppost_comment layout and exposes its fragmentContainer FrameLayout and its
 * Toolbar as final, non-null fields. Every inflate or bind call without a component argument
 * substitutes DataBindingUtil.getDefaultComponent() and calls the overload that takes one. That
 * overload passes R.layout.activity_nppost_comment to ViewDataBinding.inflateInternal or to the
 * base bind. The library then creates the concrete subclass, whose constructor call fills the two
 * fields.
 */
package com.zenvinex.neeopost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvinex.neeopost.R;

public abstract class ActivityNppostCommentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Keeps the two views the library found in the inflated hierarchy. _localFieldCount is handed to
   * the base class as is.
   */
  protected ActivityNppostCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  /**
   * If attachToRoot is true and root is non-null, the inflated views become children of root.
   * Otherwise they stay unattached.
   */
  @NonNull
  public static ActivityNppostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_nppost_comment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNppostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNppostCommentBinding>inflateInternal(inflater, R.layout.activity_nppost_comment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the returned root must be placed by the
   * caller.
   */
  @NonNull
  public static ActivityNppostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_nppost_comment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNppostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNppostCommentBinding>inflateInternal(inflater, R.layout.activity_nppost_comment, null, false, component);
  }

  /**
   * Creates the binding around a view that already holds this layout, so nothing is inflated
   * again.
   */
  public static ActivityNppostCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityNppostCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose the matching binding, and the cast narrows the return
    // type.
    return (ActivityNppostCommentBinding)bind(component, view, R.layout.activity_nppost_comment);
  }
}
