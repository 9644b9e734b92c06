/*
 * Gives typed access to the five id'd views of the second registration layout: a progress bar, two
 * step labels, a back image and a container that hosts fragments. The layout declares no bindable
 * variables, so this binding has no setters or getters; the public fields are the only way it
 * exposes the views. Every inflate and bind overload resolves through
 * R.layout.activity_neeo_registration_v2 and returns the concrete subclass built for that layout.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalnelin.chatmessenger.ui.R;

public abstract class ActivityNeeoRegistrationV2Binding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  /**
   * Each field is final and set once here, from views the subclass has already found and cast.
   */
  protected ActivityNeeoRegistrationV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer, ImageView ivBack,
      ProgressBar progressBar, TextView tvStep1, TextView tvStep2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
  }

  @NonNull
  public static ActivityNeeoRegistrationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The root is attached only when attachToRoot is true and root is
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeeoRegistrationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNeeoRegistrationV2Binding>inflateInternal(inflater, R.layout.activity_neeo_registration_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNeeoRegistrationV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the caller places getRoot() itself, for example through
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeeoRegistrationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNeeoRegistrationV2Binding>inflateInternal(inflater, R.layout.activity_neeo_registration_v2, null, false, component);
  }

  /**
   * Wraps an existing view tree inflated from this layout instead of inflating a new one.
   */
  public static ActivityNeeoRegistrationV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNeeoRegistrationV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNeeoRegistrationV2Binding)bind(component, view, R.layout.activity_neeo_registration_v2);
  }
}
