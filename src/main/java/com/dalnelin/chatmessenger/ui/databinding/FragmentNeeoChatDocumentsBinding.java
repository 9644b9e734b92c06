/*
 * Declares the typed view handles for the documents-picker fragment layout, along with the static
 * entry points that produce them. Each overload without a component argument reads the default
 * DataBindingComponent and passes it to its twin that takes one. That twin inflates
 * R.layout.fragment_neeo_chat_documents through inflateInternal, or, in the case of bind, attaches
 * to a view that is already inflated. A concrete subclass fills the final fields once, through the
 * protected constructor.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;

/**
 * Callers work with this abstract type, and inflateInternal and bind hand back the concrete
 * instance already cast to it.
 */
public abstract class FragmentNeeoChatDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLineLeft;

  @NonNull
  public final Guideline guideLineRight;

  @NonNull
  public final ImageView mediaBtnDismiss;

  @NonNull
  public final Button mediaBtnSelect;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBrowseOtherDoc;

  @NonNull
  public final View view;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass shown
   * passes 0. Each view argument is stored unchanged in the field of the same name.
   */
  protected FragmentNeeoChatDocumentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideLineLeft, Guideline guideLineRight,
      ImageView mediaBtnDismiss, Button mediaBtnSelect, ProgressBar progressBar,
      RecyclerView recyclerView, TextView tvBrowseOtherDoc, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLineLeft = guideLineLeft;
    this.guideLineRight = guideLineRight;
    this.mediaBtnDismiss = mediaBtnDismiss;
    this.mediaBtnSelect = mediaBtnSelect;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvBrowseOtherDoc = tvBrowseOtherDoc;
    this.view = view;
  }

  @NonNull
  public static FragmentNeeoChatDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on each call, so changing it through DataBindingUtil affects
    // only later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentNeeoChatDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params for the inflated view, and it also receives
    // that view as a child when attachToRoot is true.
    return ViewDataBinding.<FragmentNeeoChatDocumentsBinding>inflateInternal(inflater, R.layout.fragment_neeo_chat_documents, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeeoChatDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentNeeoChatDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the returned root has no parent-derived layout
    // params and is not attached to anything.
    return ViewDataBinding.<FragmentNeeoChatDocumentsBinding>inflateInternal(inflater, R.layout.fragment_neeo_chat_documents, null, false, component);
  }

  @NonNull
  public static FragmentNeeoChatDocumentsBinding bind(@NonNull View view) {
    // For binding a view that some other code already inflated, such as the view a fragment
    // receives.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentNeeoChatDocumentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of a fragment_neeo_chat_documents inflation; the binding
    // that comes back is cast to this type.
    return (FragmentNeeoChatDocumentsBinding)bind(component, view, R.layout.fragment_neeo_chat_documents);
  }
}
