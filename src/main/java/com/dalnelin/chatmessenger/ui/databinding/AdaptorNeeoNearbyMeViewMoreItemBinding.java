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
import java.lang.Deprecated;
import java.lang.Object;

public abstract class AdaptorNeeoNearbyMeViewMoreItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  protected AdaptorNeeoNearbyMeViewMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static AdaptorNeeoNearbyMeViewMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adaptor_neeo_nearby_me_view_more_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AdaptorNeeoNearbyMeViewMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdaptorNeeoNearbyMeViewMoreItemBinding>inflateInternal(inflater, R.layout.adaptor_neeo_nearby_me_view_more_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdaptorNeeoNearbyMeViewMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adaptor_neeo_nearby_me_view_more_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AdaptorNeeoNearbyMeViewMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdaptorNeeoNearbyMeViewMoreItemBinding>inflateInternal(inflater, R.layout.adaptor_neeo_nearby_me_view_more_item, null, false, component);
  }

  public static AdaptorNeeoNearbyMeViewMoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AdaptorNeeoNearbyMeViewMoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdaptorNeeoNearbyMeViewMoreItemBinding)bind(component, view, R.layout.adaptor_neeo_nearby_me_view_more_item);
  }
}
