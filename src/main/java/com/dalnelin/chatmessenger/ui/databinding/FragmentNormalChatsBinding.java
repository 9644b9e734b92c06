/*
 * Holds typed handles to the normal chats layout: a RecyclerView and the binding of an included
 * empty-state layout. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * fragment_normal_chats, and the bind overloads reach ViewDataBinding.bind. Each returns the
 * implementation subclass, and overloads without a component use DataBindingUtil's default.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.databinding.LayoutEmptyViewScreenBinding;

public abstract class FragmentNormalChatsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chatRecyclerView;

  /**
   * Binding for a layout from the com.zenvinex.neeopost module. Reach its views through it.
   */
  @NonNull
  public final LayoutEmptyViewScreenBinding vEmptyLayout;

  /**
   * Both arguments come from slots the subclass fills. vEmptyLayout's root view lives inside this
   * layout's tree.
   */
  protected FragmentNormalChatsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView chatRecyclerView,
      LayoutEmptyViewScreenBinding vEmptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRecyclerView = chatRecyclerView;
    this.vEmptyLayout = vEmptyLayout;
  }

  @NonNull
  public static FragmentNormalChatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, attachToRoot false, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNormalChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root is the parent used for layout params and, when
    // attachToRoot is true, for attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentNormalChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the implementation subclass built for fragment_normal_chats.
    return ViewDataBinding.<FragmentNormalChatsBinding>inflateInternal(inflater, R.layout.fragment_normal_chats, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNormalChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout params written on the layout's root view are dropped.
    return ViewDataBinding.<FragmentNormalChatsBinding>inflateInternal(inflater, R.layout.fragment_normal_chats, null, false, component);
  }

  @NonNull
  public static FragmentNormalChatsBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentNormalChatsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to come from fragment_normal_chats.
    return (FragmentNormalChatsBinding)bind(component, view, R.layout.fragment_normal_chats);
  }
}
