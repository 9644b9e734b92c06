/*
 * Exposes the group text message info layout as typed fields and offers static factories that
 * either inflate that layout or wrap a view already inflated from it. Two fields are plain views,
 * and two hold the bindings of included layouts. The one-argument and three-argument inflate
 * overloads pass the library's default component to the matching deprecated overload. That
 * overload hands the layout id to the library, which builds the concrete subclass. Every field is
 * final and is set once in the constructor.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public abstract class FragmentNeeoGroupTextMessageInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final TextView meTextMessage;

  @NonNull
  public final NeeoOutgoingTimerBinding timerLayout;

  @NonNull
  public final NeeoGroupMessageInfoDetailsViewBinding valuesView;

  /**
   * Only a subclass calls this, passing the views it has already found. _localFieldCount tells the
   * base class how many observable slots to track.
   */
  protected FragmentNeeoGroupTextMessageInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout headerView, TextView meTextMessage,
      NeeoOutgoingTimerBinding timerLayout, NeeoGroupMessageInfoDetailsViewBinding valuesView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.meTextMessage = meTextMessage;
    this.timerLayout = timerLayout;
    this.valuesView = valuesView;
  }

  @NonNull
  public static FragmentNeeoGroupTextMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoGroupTextMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // parameters and the tree stays detached.
    return ViewDataBinding.<FragmentNeeoGroupTextMessageInfoBinding>inflateInternal(inflater, R.layout.fragment_neeo_group_text_message_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeeoGroupTextMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoGroupTextMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated without parent layout parameters and
    // is not attached anywhere.
    return ViewDataBinding.<FragmentNeeoGroupTextMessageInfoBinding>inflateInternal(inflater, R.layout.fragment_neeo_group_text_message_info, null, false, component);
  }

  public static FragmentNeeoGroupTextMessageInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNeeoGroupTextMessageInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this same layout id. The cast relies on the library mapping that id
    // to a subclass of this type.
    return (FragmentNeeoGroupTextMessageInfoBinding)bind(component, view, R.layout.fragment_neeo_group_text_message_info);
  }
}
