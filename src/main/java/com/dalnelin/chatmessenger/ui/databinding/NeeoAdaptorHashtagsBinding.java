/*
 * Declares the binding for one hashtag choice row. It exposes the check box, the root layout and
 * the title text and has no bound variable, so callers fill and read the views directly. The
 * inflate and bind overloads all go to inflateInternal or bind with
 * R.layout.neeo_adaptor_hashtags, using DataBindingUtil's default component when none is passed.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

/**
 * Binding for neeo_adaptor_hashtags: one hashtag to pick for a post. The root is the public root
 * field.
 */
public abstract class NeeoAdaptorHashtagsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvTitle;

  protected NeeoAdaptorHashtagsBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox, LinearLayout root, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static NeeoAdaptorHashtagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root is the parent ViewGroup, not the field; with attachToRoot false it only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoAdaptorHashtagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeeoAdaptorHashtagsBinding>inflateInternal(inflater, R.layout.neeo_adaptor_hashtags, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoAdaptorHashtagsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params are applied at inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoAdaptorHashtagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeeoAdaptorHashtagsBinding>inflateInternal(inflater, R.layout.neeo_adaptor_hashtags, null, false, component);
  }

  public static NeeoAdaptorHashtagsBinding bind(@NonNull View view) {
    // Attaches a binding to an already inflated hashtag row instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_adaptor_hashtags layout.
   */
  @Deprecated
  public static NeeoAdaptorHashtagsBinding bind(@NonNull View view, @Nullable Object component) {
    return (NeeoAdaptorHashtagsBinding)bind(component, view, R.layout.neeo_adaptor_hashtags);
  }
}
