package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalnelin.chatmessenger.ui.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityExternalLinkBinding extends ViewDataBinding {
  @NonNull
  public final NpLayoutWebviewProgressbarBinding externalLinkContent;

  @NonNull
  public final View toolbar;

  protected ActivityExternalLinkBinding(Object _bindingComponent, View _root, int _localFieldCount, NpLayoutWebviewProgressbarBinding externalLinkContent, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.externalLinkContent = externalLinkContent;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityExternalLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_external_link, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityExternalLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExternalLinkBinding>inflateInternal(inflater, R.layout.activity_external_link, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExternalLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_external_link, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityExternalLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityExternalLinkBinding>inflateInternal(inflater, R.layout.activity_external_link, null, false, component);
  }

  public static ActivityExternalLinkBinding bind(@NonNull View view) {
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
  public static ActivityExternalLinkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExternalLinkBinding)bind(component, view, R.layout.activity_external_link);
  }
}
