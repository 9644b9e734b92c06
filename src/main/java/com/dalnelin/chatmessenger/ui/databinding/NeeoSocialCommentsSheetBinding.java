package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

/**
 * Binding for neeo_social_comments_sheet: the comments sheet of a post, with its title, the back
 * or close button and the container the comment fragments are placed in.
 */
public abstract class NeeoSocialCommentsSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final View dummyView;

  protected NeeoSocialCommentsSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backBtn, TextView commentTitle, View dummyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.commentTitle = commentTitle;
    this.dummyView = dummyView;
  }

  @NonNull
  public static NeeoSocialCommentsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoSocialCommentsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeeoSocialCommentsSheetBinding>inflateInternal(inflater, R.layout.neeo_social_comments_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoSocialCommentsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoSocialCommentsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeeoSocialCommentsSheetBinding>inflateInternal(inflater, R.layout.neeo_social_comments_sheet, null, false, component);
  }

  public static NeeoSocialCommentsSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_social_comments_sheet layout.
   */
  @Deprecated
  public static NeeoSocialCommentsSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (NeeoSocialCommentsSheetBinding)bind(component, view, R.layout.neeo_social_comments_sheet);
  }
}
