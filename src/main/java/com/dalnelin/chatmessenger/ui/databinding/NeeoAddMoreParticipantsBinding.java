/*
 * Exposes the cancel button, search field and contact list of the add-more-participants sheet as
 * final fields. It provides static factories that inflate or bind
 * R.layout.neeo_add_more_participants. Overloads without a component fetch DataBindingUtil's
 * default component and forward to the ones that call inflateInternal or bind, so every path ends
 * in the same base-class calls.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;

/**
 * Binding for neeo_add_more_participants: the sheet to add people to a running call, with a
 * search field and the contact list.
 */
public abstract class NeeoAddMoreParticipantsBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView contactRecyclerView;

  @NonNull
  public final EditText searchView;

  /**
   * Only stores views already found by the subclass; nothing here touches the view tree.
   */
  protected NeeoAddMoreParticipantsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, RecyclerView contactRecyclerView, EditText searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.contactRecyclerView = contactRecyclerView;
    this.searchView = searchView;
  }

  @NonNull
  public static NeeoAddMoreParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil.setDefaultComponent registered, or null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoAddMoreParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A component that is not a DataBindingComponent is rejected by the cast inside
    // inflateInternal.
    return ViewDataBinding.<NeeoAddMoreParticipantsBinding>inflateInternal(inflater, R.layout.neeo_add_more_participants, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoAddMoreParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoAddMoreParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached tree whose root has no parent layout params.
    return ViewDataBinding.<NeeoAddMoreParticipantsBinding>inflateInternal(inflater, R.layout.neeo_add_more_participants, null, false, component);
  }

  public static NeeoAddMoreParticipantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_add_more_participants layout.
   */
  @Deprecated
  public static NeeoAddMoreParticipantsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which class to build for the view, so the cast to
    // this type holds.
    return (NeeoAddMoreParticipantsBinding)bind(component, view, R.layout.neeo_add_more_participants);
  }
}
