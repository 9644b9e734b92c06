/*
 * Declares typed handles for a toolbar's back button and title, plus the factory methods for its
 * layout. All inflate overloads end in inflateInternal with R.layout.neeo_toolbar, and the plain
 * ones supply DataBindingUtil.getDefaultComponent(). bind wraps a view that already holds this
 * layout.
 */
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
 * Binding for neeo_toolbar: a toolbar with a back button and a title.
 */
public abstract class NeeoToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView title;

  /**
   * Only subclasses construct it, passing views already found in the inflated tree.
   */
  protected NeeoToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.title = title;
  }

  @NonNull
  public static NeeoToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters, and a
    // null root gives none.
    return ViewDataBinding.<NeeoToolbarBinding>inflateInternal(inflater, R.layout.neeo_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<NeeoToolbarBinding>inflateInternal(inflater, R.layout.neeo_toolbar, null, false, component);
  }

  public static NeeoToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_toolbar layout.
   */
  @Deprecated
  public static NeeoToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view must carry this layout.
    return (NeeoToolbarBinding)bind(component, view, R.layout.neeo_toolbar);
  }
}
