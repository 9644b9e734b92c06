/*
 * Holds typed references to the views of the fragment_neeo_text_messageinfo layout as final
 * fields: message text, seen and delivered icons with their labels and times, a divider, a
 * guideline and a header container. It also holds the binding of an included timer layout. The
 * static inflate and bind methods are the entry points. The overloads without a component pass
 * DataBindingUtil's default component on to the Object-typed overloads, which give ViewDataBinding
 * the layout id. The abstract class only stores views; its subclass finds them in the inflated
 * tree and passes them to the protected constructor.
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

public abstract class FragmentNeeoTextMessageinfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delivedIcon;

  @NonNull
  public final TextView delivedTime;

  @NonNull
  public final TextView delivedTv;

  @NonNull
  public final Guideline detailGuideLine;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final TextView meTextMessage;

  @NonNull
  public final ImageView seenIcon;

  @NonNull
  public final TextView seenTime;

  @NonNull
  public final TextView seenTv;

  /**
   * A nested binding, not a View, so the timer's own views are reached through its fields rather
   * than through findViewById on this layout.
   */
  @NonNull
  public final NeeoOutgoingTimerBinding timerLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each field is assigned once here and never
   * reassigned, so a reference stays valid for the life of this binding.
   */
  protected FragmentNeeoTextMessageinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView delivedIcon, TextView delivedTime, TextView delivedTv,
      Guideline detailGuideLine, View divider, ConstraintLayout headerView,
      TextView meTextMessage, ImageView seenIcon, TextView seenTime, TextView seenTv,
      NeeoOutgoingTimerBinding timerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delivedIcon = delivedIcon;
    this.delivedTime = delivedTime;
    this.delivedTv = delivedTv;
    this.detailGuideLine = detailGuideLine;
    this.divider = divider;
    this.headerView = headerView;
    this.meTextMessage = meTextMessage;
    this.seenIcon = seenIcon;
    this.seenTime = seenTime;
    this.seenTv = seenTv;
    this.timerLayout = timerLayout;
  }

  /**
   * Builds a fresh view tree on every call. With attachToRoot false, root only supplies layout
   * parameters, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentNeeoTextMessageinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_text_messageinfo, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNeeoTextMessageinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.fragment_neeo_text_messageinfo, whatever the caller passes, and
    // returns the binding that layout resolves to.
    return ViewDataBinding.<FragmentNeeoTextMessageinfoBinding>inflateInternal(inflater, R.layout.fragment_neeo_text_messageinfo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeeoTextMessageinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters until it is
    // attached somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_text_messageinfo, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNeeoTextMessageinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNeeoTextMessageinfoBinding>inflateInternal(inflater, R.layout.fragment_neeo_text_messageinfo, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout, such as a fragment's root, instead of
   * building a new tree.
   */
  public static FragmentNeeoTextMessageinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentNeeoTextMessageinfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns a general binding type chosen by the
    // layout id.
    return (FragmentNeeoTextMessageinfoBinding)bind(component, view, R.layout.fragment_neeo_text_messageinfo);
  }
}
