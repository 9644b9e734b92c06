/*
 * Exposes the views of the group document message-info layout as final fields. Two included
 * layouts, an outgoing timer and the details panel, are reached through their own bindings. Unlike
 * the contact variant, this binding declares no bindable variable, so callers set the document
 * name, size and icon on the views directly. Every inflate and bind overload passes this layout's
 * resource id to ViewDataBinding, using the default component unless one is given.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public abstract class FragmentNeeoGroupDocumentMessageInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final ImageView ivDocLogo;

  @NonNull
  public final TextView meDocName;

  @NonNull
  public final TextView meDocSize;

  @NonNull
  public final Guideline outgoingGuidline;

  /**
   * Binding of the included outgoing-timer layout. The implementation invalidates and rebinds it
   * together with this binding.
   */
  @NonNull
  public final NeeoOutgoingTimerBinding timerLayout;

  /**
   * Binding of the included details panel, handled the same way as timerLayout.
   */
  @NonNull
  public final NeeoGroupMessageInfoDetailsViewBinding valuesView;

  /**
   * Receives the views the subclass located. The implementation passes 2 observed slots, one for
   * each included binding.
   */
  protected FragmentNeeoGroupDocumentMessageInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout headerView, ImageView ivDocLogo, TextView meDocName,
      TextView meDocSize, Guideline outgoingGuidline, NeeoOutgoingTimerBinding timerLayout,
      NeeoGroupMessageInfoDetailsViewBinding valuesView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.ivDocLogo = ivDocLogo;
    this.meDocName = meDocName;
    this.meDocSize = meDocSize;
    this.outgoingGuidline = outgoingGuidline;
    this.timerLayout = timerLayout;
    this.valuesView = valuesView;
  }

  @NonNull
  public static FragmentNeeoGroupDocumentMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component installed through DataBindingUtil.setDefaultComponent, or null if none
    // was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoGroupDocumentMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is also added to root. Otherwise root only
    // supplies layout params.
    return ViewDataBinding.<FragmentNeeoGroupDocumentMessageInfoBinding>inflateInternal(inflater, R.layout.fragment_neeo_group_document_message_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeeoGroupDocumentMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoGroupDocumentMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attachment, so no parent layout params apply to the
    // root view.
    return ViewDataBinding.<FragmentNeeoGroupDocumentMessageInfoBinding>inflateInternal(inflater, R.layout.fragment_neeo_group_document_message_info, null, false, component);
  }

  public static FragmentNeeoGroupDocumentMessageInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNeeoGroupDocumentMessageInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, or the base cannot produce a binding of this type for
    // the cast.
    return (FragmentNeeoGroupDocumentMessageInfoBinding)bind(component, view, R.layout.fragment_neeo_group_document_message_info);
  }
}
