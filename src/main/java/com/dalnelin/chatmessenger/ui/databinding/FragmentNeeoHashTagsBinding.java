/*
 * Exposes the hashtag list layout as typed fields and offers static factories that inflate the
 * layout or wrap an already inflated view. The fields are a pull-to-refresh container, a
 * RecyclerView, a guideline and an empty-state binding included from another package. The
 * non-deprecated overloads supply the library's default component, and the deprecated overloads
 * pass the layout id to the library, which builds the concrete subclass. Every field is final and
 * is set once in the constructor.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.databinding.LayoutEmptyViewScreenBinding;

public abstract class FragmentNeeoHashTagsBinding extends ViewDataBinding {
  /**
   * A Guideline only positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline glEmptyView;

  @NonNull
  public final SwipeRefreshLayout swipelayout;

  @NonNull
  public final RecyclerView tagsRecyclerView;

  /**
   * This field's type is a binding class from the com.zenvinex.neeopost package. Its layout is
   * included here, so changes to that layout change this field's type.
   */
  @NonNull
  public final LayoutEmptyViewScreenBinding vEmptyLayout;

  /**
   * Only a subclass calls this, passing already located views. _localFieldCount is the number of
   * observable slots the base class tracks.
   */
  protected FragmentNeeoHashTagsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline glEmptyView, SwipeRefreshLayout swipelayout,
      RecyclerView tagsRecyclerView, LayoutEmptyViewScreenBinding vEmptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glEmptyView = glEmptyView;
    this.swipelayout = swipelayout;
    this.tagsRecyclerView = tagsRecyclerView;
    this.vEmptyLayout = vEmptyLayout;
  }

  @NonNull
  public static FragmentNeeoHashTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoHashTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the result is added to root. With false, root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentNeeoHashTagsBinding>inflateInternal(inflater, R.layout.fragment_neeo_hash_tags, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeeoHashTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoHashTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the inflated view has no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<FragmentNeeoHashTagsBinding>inflateInternal(inflater, R.layout.fragment_neeo_hash_tags, null, false, component);
  }

  public static FragmentNeeoHashTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNeeoHashTagsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout id. The cast assumes the library maps that id to a
    // subclass of this type.
    return (FragmentNeeoHashTagsBinding)bind(component, view, R.layout.fragment_neeo_hash_tags);
  }
}
