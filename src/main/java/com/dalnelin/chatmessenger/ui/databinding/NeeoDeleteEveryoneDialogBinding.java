/*
 * Gives typed access to the four text views of the delete-message dialog and static ways to
 * inflate or bind it. The three-argument and one-argument inflate forms pass the default component
 * to deprecated forms, which call ViewDataBinding.inflateInternal with
 * R.layout.neeo_delete_everyone_dialog. bind does the same through the base lookup for a view that
 * is already inflated.
 */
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

/**
 * Binding for neeo_delete_everyone_dialog: the choice to delete messages for everyone or only for
 * me.
 */
public abstract class NeeoDeleteEveryoneDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView deleteForEveryOne;

  @NonNull
  public final TextView deleteFromMe;

  @NonNull
  public final TextView deleteMessage;

  /**
   * The views arrive in the parameter order cancel, deleteForEveryOne, deleteFromMe,
   * deleteMessage; the implementing class takes them from slots 4, 2, 3 and 1.
   */
  protected NeeoDeleteEveryoneDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, TextView deleteForEveryOne, TextView deleteFromMe, TextView deleteMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.deleteForEveryOne = deleteForEveryOne;
    this.deleteFromMe = deleteFromMe;
    this.deleteMessage = deleteMessage;
  }

  @NonNull
  public static NeeoDeleteEveryoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the dialog content is added to root; when it is false, root is
    // used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoDeleteEveryoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeeoDeleteEveryoneDialogBinding>inflateInternal(inflater, R.layout.neeo_delete_everyone_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoDeleteEveryoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the content with no parent, so it has no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoDeleteEveryoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeeoDeleteEveryoneDialogBinding>inflateInternal(inflater, R.layout.neeo_delete_everyone_dialog, null, false, component);
  }

  public static NeeoDeleteEveryoneDialogBinding bind(@NonNull View view) {
    // Uses the default component, then looks up the binding for this layout's id on the given
    // view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_delete_everyone_dialog layout.
   */
  @Deprecated
  public static NeeoDeleteEveryoneDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (NeeoDeleteEveryoneDialogBinding)bind(component, view, R.layout.neeo_delete_everyone_dialog);
  }
}
