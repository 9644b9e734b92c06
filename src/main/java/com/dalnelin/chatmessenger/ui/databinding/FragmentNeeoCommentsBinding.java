package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalnelin.chatmessenger.ui.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentNeeoCommentsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomEdittext;

  @NonNull
  public final EditText editTextContent;

  @NonNull
  public final ImageView imageViewSend;

  @NonNull
  public final RecyclerView recyclerViewComments;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  protected FragmentNeeoCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomEdittext, EditText editTextContent, ImageView imageViewSend, RecyclerView recyclerViewComments, ShimmerFrameLayout shimmerViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomEdittext = bottomEdittext;
    this.editTextContent = editTextContent;
    this.imageViewSend = imageViewSend;
    this.recyclerViewComments = recyclerViewComments;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @NonNull
  public static FragmentNeeoCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_comments, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNeeoCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNeeoCommentsBinding>inflateInternal(inflater, R.layout.fragment_neeo_comments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeeoCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_comments, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNeeoCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNeeoCommentsBinding>inflateInternal(inflater, R.layout.fragment_neeo_comments, null, false, component);
  }

  public static FragmentNeeoCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentNeeoCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNeeoCommentsBinding)bind(component, view, R.layout.fragment_neeo_comments);
  }
}
