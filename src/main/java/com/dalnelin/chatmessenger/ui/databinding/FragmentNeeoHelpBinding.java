/*
 * Gives typed inflate and bind entry points for the help layout. It declares no view fields, so
 * callers reach views only through the root view. The non-deprecated overloads add the library's
 * default component and forward to the deprecated overloads, which pass the layout id to the
 * library.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public abstract class FragmentNeeoHelpBinding extends ViewDataBinding {
  /**
   * Passes the slot count through unchanged; the subclass decides how many observable slots it
   * tracks.
   */
  protected FragmentNeeoHelpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentNeeoHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the tree is not added to
    // it.
    return ViewDataBinding.<FragmentNeeoHelpBinding>inflateInternal(inflater, R.layout.fragment_neeo_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeeoHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<FragmentNeeoHelpBinding>inflateInternal(inflater, R.layout.fragment_neeo_help, null, false, component);
  }

  public static FragmentNeeoHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNeeoHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout id, since the cast expects the library to return a
    // subclass of this type.
    return (FragmentNeeoHelpBinding)bind(component, view, R.layout.fragment_neeo_help);
  }
}
