/*
 * Wraps the np_welcome_textview layout, whose only referenced view is a TextView held in
 * welcomeTextview, and offers factories that inflate the layout or bind an existing view. Each
 * factory goes through ViewDataBinding, which returns the subclass that does the lookup.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public abstract class NpWelcomeTextviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView welcomeTextview;

  /**
   * Takes a single view parameter; the subclass passes the layout root itself here.
   */
  protected NpWelcomeTextviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView welcomeTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.welcomeTextview = welcomeTextview;
  }

  @NonNull
  public static NpWelcomeTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NpWelcomeTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, LayoutInflater adds the inflated TextView to root; with false, root
    // only supplies layout params.
    return ViewDataBinding.<NpWelcomeTextviewBinding>inflateInternal(inflater, R.layout.np_welcome_textview, root, attachToRoot, component);
  }

  @NonNull
  public static NpWelcomeTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy.
   */
  @Deprecated
  @NonNull
  public static NpWelcomeTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NpWelcomeTextviewBinding>inflateInternal(inflater, R.layout.np_welcome_textview, null, false, component);
  }

  /**
   * Uses the default component; the view should be the TextView root of this layout.
   */
  public static NpWelcomeTextviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NpWelcomeTextviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (NpWelcomeTextviewBinding)bind(component, view, R.layout.np_welcome_textview);
  }
}
