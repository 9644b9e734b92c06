package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalnelin.chatmessenger.ui.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentStreamDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView coverPlaceHolder;

  @NonNull
  public final LayoutStreamingStickerItemBinding ltSticker;

  @NonNull
  public final FrameLayout removeVideoContainer;

  protected FragmentStreamDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ImageView coverPlaceHolder, LayoutStreamingStickerItemBinding ltSticker, FrameLayout removeVideoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.coverPlaceHolder = coverPlaceHolder;
    this.ltSticker = ltSticker;
    this.removeVideoContainer = removeVideoContainer;
  }

  @NonNull
  public static FragmentStreamDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_stream_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStreamDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStreamDetailsBinding>inflateInternal(inflater, R.layout.fragment_stream_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStreamDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_stream_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStreamDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentStreamDetailsBinding>inflateInternal(inflater, R.layout.fragment_stream_details, null, false, component);
  }

  public static FragmentStreamDetailsBinding bind(@NonNull View view) {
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
  public static FragmentStreamDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStreamDetailsBinding)bind(component, view, R.layout.fragment_stream_details);
  }
}
