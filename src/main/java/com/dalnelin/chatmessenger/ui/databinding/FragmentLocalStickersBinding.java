package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalnelin.chatmessenger.ui.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentLocalStickersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewGif;

  @NonNull
  public final TextView remove;

  @NonNull
  public final TextView title;

  protected FragmentLocalStickersBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewGif, TextView remove, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewGif = recyclerViewGif;
    this.remove = remove;
    this.title = title;
  }

  @NonNull
  public static FragmentLocalStickersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_local_stickers, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLocalStickersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocalStickersBinding>inflateInternal(inflater, R.layout.fragment_local_stickers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocalStickersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_local_stickers, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLocalStickersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocalStickersBinding>inflateInternal(inflater, R.layout.fragment_local_stickers, null, false, component);
  }

  public static FragmentLocalStickersBinding bind(@NonNull View view) {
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
  public static FragmentLocalStickersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLocalStickersBinding)bind(component, view, R.layout.fragment_local_stickers);
  }
}
