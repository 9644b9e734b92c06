package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.network.responseentity.UserModel;

/**
 * Binding for neeo_search_item: one person found by the search screen. The root is the public
 * root field; data is the person shown.
 */
public abstract class NeeoSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @Bindable
  protected UserModel mData;

  protected NeeoSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  public abstract void setData(@Nullable UserModel data);

  @Nullable
  public UserModel getData() {
    return mData;
  }

  @NonNull
  public static NeeoSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeeoSearchItemBinding>inflateInternal(inflater, R.layout.neeo_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeeoSearchItemBinding>inflateInternal(inflater, R.layout.neeo_search_item, null, false, component);
  }

  public static NeeoSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_search_item layout.
   */
  @Deprecated
  public static NeeoSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NeeoSearchItemBinding)bind(component, view, R.layout.neeo_search_item);
  }
}
