/*
 * Declares the public face of the filter-item binding: two bindable values, getters for them, and
 * factories that inflate adaptor_filter_item or wrap a view already inflated from it. The setters
 * are abstract. The implementation stores the value, marks it dirty and schedules a rebind, and
 * the getters read the stored fields back.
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
import com.dalnelin.customui.imageprocessing.utils.ThumbnailItem;

/**
 * Binding for adaptor_filter_item, one filter thumbnail in the editor's filter strip. The
 * thumbnail and whether it is the selected filter are the variables.
 */
public abstract class AdaptorFilterItemBinding extends ViewDataBinding {
  /**
   * Read in executeBindings whenever the filter bit or the full-refresh bit is set; stays null
   * until setFilter is called.
   */
  @Bindable
  protected ThumbnailItem mFilter;

  /**
   * Defaults to false until setSelection is called; a null Boolean passed through setVariable also
   * ends up false.
   */
  @Bindable
  protected boolean mSelection;

  /**
   * _localFieldCount is the number of observed fields; the implementation passes 0 because neither
   * variable is observable.
   */
  protected AdaptorFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFilter(@Nullable ThumbnailItem filter);

  @Nullable
  public ThumbnailItem getFilter() {
    return mFilter;
  }

  public abstract void setSelection(boolean selection);

  public boolean getSelection() {
    return mSelection;
  }

  @NonNull
  public static AdaptorFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. Passing the parent with attachToRoot false
    // gives the item its parent's layout params without adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdaptorFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdaptorFilterItemBinding>inflateInternal(inflater, R.layout.adaptor_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdaptorFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdaptorFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container.
    return ViewDataBinding.<AdaptorFilterItemBinding>inflateInternal(inflater, R.layout.adaptor_filter_item, null, false, component);
  }

  public static AdaptorFilterItemBinding bind(@NonNull View view) {
    // view must be the root of a layout inflated from adaptor_filter_item; the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdaptorFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdaptorFilterItemBinding)bind(component, view, R.layout.adaptor_filter_item);
  }
}
