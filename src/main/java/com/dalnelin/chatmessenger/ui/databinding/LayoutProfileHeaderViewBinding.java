/*
 * Declares the binding type for layout_profile_header_view, with the name TextView as a public
 * field and one bindable String, mMUrl, that the subclass turns into the picture. Callers set the
 * url through setMUrl, which only the subclass implements, and read it back through getMUrl. The
 * static inflate and bind overloads create or find the binding for this layout, passing the
 * default component when none is given.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

/**
 * Binding for layout_profile_header_view: the small header with the viewer's picture and name.
 * mUrl is the picture's address.
 */
public abstract class LayoutProfileHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @Bindable
  protected String mMUrl;

  protected LayoutProfileHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setMUrl(@Nullable String mUrl);

  @Nullable
  public String getMUrl() {
    // Returns the last value given to setMUrl, or null if it was never called. It reads nothing
    // back from the views.
    return mMUrl;
  }

  @NonNull
  public static LayoutProfileHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static LayoutProfileHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProfileHeaderViewBinding>inflateInternal(inflater, R.layout.layout_profile_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProfileHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static LayoutProfileHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProfileHeaderViewBinding>inflateInternal(inflater, R.layout.layout_profile_header_view, null, false, component);
  }

  /**
   * Finds or creates the binding for a view already inflated from this layout, without inflating
   * anything.
   */
  public static LayoutProfileHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated layout_profile_header_view layout.
   */
  @Deprecated
  public static LayoutProfileHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProfileHeaderViewBinding)bind(component, view, R.layout.layout_profile_header_view);
  }
}
