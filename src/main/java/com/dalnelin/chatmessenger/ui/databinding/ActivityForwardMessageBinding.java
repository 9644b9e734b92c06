/*
 * Declares the view handles and the bindable view-model slot for the forward-message screen, along
 * with the static entry points that produce a binding for that layout. The protected constructor
 * receives every view already located by a subclass and stores it in a public final field, so
 * callers read views directly instead of looking them up by id. The overloads without a component
 * argument pass the default component from DataBindingUtil to the deprecated overloads, which
 * inflate or wrap the activity_forward_message layout through the base class. setViewModel is left
 * to the subclass, which must store the model and trigger the rebind.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage.ForwardMessageViewModel;

public abstract class ActivityForwardMessageBinding extends ViewDataBinding {
  // variables
    @Bindable
    protected ForwardMessageViewModel mViewModel;
  @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
  @NonNull
    public final ImageView backBtn;
  @NonNull
    public final ImageView clearSearch;
  @NonNull
    public final AppCompatEditText edtSearch;
  @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
    public final TextView title;
  @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the base class
   * sizes its listener table by it.
   */
  protected ActivityForwardMessageBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull com.google.android.material.appbar.AppBarLayout appBarLayout, @NonNull ImageView backBtn, @NonNull ImageView clearSearch, @NonNull AppCompatEditText edtSearch, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull TextView title, @NonNull androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backBtn = backBtn;
    this.clearSearch = clearSearch;
    this.edtSearch = edtSearch;
    this.recyclerView = recyclerView;
    this.title = title;
    this.toolbar = toolbar;
  }
  /**
   * Get the ForwardMessageViewModel from the bound data.
   */
  @Nullable
  public ForwardMessageViewModel getViewModel() {
      // Returns only what setViewModel last stored, and null until one is set.
      return mViewModel;
  }
  /**
   * Sets the ForwardMessageViewModel and rebinds the layout.
   * @param viewModel The value with which the view should be
   * rebound.
   */
  public abstract void setViewModel(@Nullable ForwardMessageViewModel viewModel);
  @NonNull
  public static ActivityForwardMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityForwardMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityForwardMessageBinding>inflateInternal(inflater, R.layout.activity_forward_message, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityForwardMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityForwardMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ActivityForwardMessageBinding>inflateInternal(inflater, R.layout.activity_forward_message, null, false, component);
  }
  @NonNull
  public static ActivityForwardMessageBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_forward_message, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityForwardMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id; the cast assumes the view really is
    // that layout's root.
    return (ActivityForwardMessageBinding)bind(component, view, R.layout.activity_forward_message);
  }
}
