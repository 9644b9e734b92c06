/*
 * Exposes the five views of the audio item layout and a bindable LocalAudioFile. Static factories
 * inflate R.layout.neeo_adaptor_content_audio_item or bind an existing view of it. The overloads
 * without a component argument forward DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts, which call ViewDataBinding.inflateInternal or bind. The file is read through
 * getData. setData is abstract; the subclass's version stores the value, marks it dirty and
 * requests a rebind that pushes it into the views.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.utils.LocalAudioFile;

public abstract class NeeoAdaptorContentAudioItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView details;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView selectionIV;

  @NonNull
  public final TextView title;

  /**
   * Shared by getData and the subclass's executeBindings, which passes it, possibly null, to the
   * audio adaptor together with title, details and selectionIV.
   */
  @Bindable
  protected LocalAudioFile mData;

  /**
   * The views arrive already cast from the subclass's slot array, so this constructor only stores
   * them; the subclass passes 0 for _localFieldCount.
   */
  protected NeeoAdaptorContentAudioItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView details, ImageView imageView, ConstraintLayout root,
      ImageView selectionIV, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.details = details;
    this.imageView = imageView;
    this.root = root;
    this.selectionIV = selectionIV;
    this.title = title;
  }

  /**
   * Inflates and binds the layout for a type-safe generated view.
   */
  @NonNull
  public static NeeoAdaptorContentAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout for a type-safe generated view.
   */
  @NonNull
  @Deprecated
  public static NeeoAdaptorContentAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only given layout
    // parameters from it.
    return ViewDataBinding.<NeeoAdaptorContentAudioItemBinding>inflateInternal(inflater, R.layout.neeo_adaptor_content_audio_item, root, attachToRoot, component);
  }

  /**
   * Inflates and binds the layout for a type-safe generated view.
   */
  @NonNull
  public static NeeoAdaptorContentAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout for a type-safe generated view.
   */
  @NonNull
  @Deprecated
  public static NeeoAdaptorContentAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeeoAdaptorContentAudioItemBinding>inflateInternal(inflater, R.layout.neeo_adaptor_content_audio_item, null, false, component);
  }

  /**
   * Binds a view to the layout.
   */
  @NonNull
  public static NeeoAdaptorContentAudioItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view to the layout.
   */
  @NonNull
  @Deprecated
  public static NeeoAdaptorContentAudioItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Three arguments select the inherited static ViewDataBinding.bind, which returns the base
    // type, hence the cast.
    return (NeeoAdaptorContentAudioItemBinding)bind(component, view, R.layout.neeo_adaptor_content_audio_item);
  }

  @Nullable
  public LocalAudioFile getData() {
    return mData;
  }

  public abstract void setData(@Nullable LocalAudioFile data);
}
