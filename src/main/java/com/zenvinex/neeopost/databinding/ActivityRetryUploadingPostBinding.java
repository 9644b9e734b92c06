/*
 * Holds typed references to the retry-upload screen's views and static factories that inflate
 * R.layout.activity_retry_uploading_post or bind an existing view of it. A subclass passes the
 * found views to the protected constructor, which stores them unchanged. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.zenvinex.neeopost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zenvinex.neeopost.R;

public abstract class ActivityRetryUploadingPostBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button createPost;

  @NonNull
  public final Toolbar mytoolbar;

  @NonNull
  public final Button retryBtn;

  @NonNull
  public final RecyclerView retryListRecyclerView;

  /**
   * Parameters come in field-name order; createPost and retryBtn are both Buttons, so swapping
   * them would still compile.
   */
  protected ActivityRetryUploadingPostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, Button createPost, Toolbar mytoolbar,
      Button retryBtn, RecyclerView retryListRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.createPost = createPost;
    this.mytoolbar = mytoolbar;
    this.retryBtn = retryBtn;
    this.retryListRecyclerView = retryListRecyclerView;
  }

  @NonNull
  public static ActivityRetryUploadingPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetryUploadingPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityRetryUploadingPostBinding>inflateInternal(inflater, R.layout.activity_retry_uploading_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRetryUploadingPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and defers to the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetryUploadingPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a view
    // hierarchy.
    return ViewDataBinding.<ActivityRetryUploadingPostBinding>inflateInternal(inflater, R.layout.activity_retry_uploading_post, null, false, component);
  }

  public static ActivityRetryUploadingPostBinding bind(@NonNull View view) {
    // Uses the default component and defers to the two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRetryUploadingPostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of an activity_retry_uploading_post layout; the result is cast
    // to this type.
    return (ActivityRetryUploadingPostBinding)bind(component, view, R.layout.activity_retry_uploading_post);
  }
}
