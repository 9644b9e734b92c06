/*
 * Declares the video-filter-item binding: the round image view as a public field, one bindable
 * selection flag, and factories that inflate adaptor_video_filter_item or wrap a view already
 * inflated from it. The implementation turns changes of the flag into calls that restyle the
 * image's border.
 */
package com.dalnelin.customui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.customui.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for adaptor_video_filter_item, one video filter preview. The variable tells whether
 * it is the selected filter.
 */
public abstract class AdaptorVideoFilterItemBinding extends ViewDataBinding {
  /**
   * Exposed so that code outside the binding can set the picture; the binding itself only passes
   * the selection to the border call.
   */
  @NonNull
  public final CircleImageView imageView;

  /**
   * Defaults to false until setSelection is called; a null Boolean given to setVariable also
   * becomes false.
   */
  @Bindable
  protected boolean mSelection;

  /**
   * imageView is cast from slot 1 of the bindings array by the implementation.
   */
  protected AdaptorVideoFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setSelection(boolean selection);

  public boolean getSelection() {
    return mSelection;
  }

  @NonNull
  public static AdaptorVideoFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false gives the item its parent's layout params without
    // attaching it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdaptorVideoFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdaptorVideoFilterItemBinding>inflateInternal(inflater, R.layout.adaptor_video_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdaptorVideoFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdaptorVideoFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container.
    return ViewDataBinding.<AdaptorVideoFilterItemBinding>inflateInternal(inflater, R.layout.adaptor_video_filter_item, null, false, component);
  }

  public static AdaptorVideoFilterItemBinding bind(@NonNull View view) {
    // view must be the root of a layout inflated from adaptor_video_filter_item; the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdaptorVideoFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdaptorVideoFilterItemBinding)bind(component, view, R.layout.adaptor_video_filter_item);
  }
}
