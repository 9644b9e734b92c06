/*
 * Binds the activity_chat_request layout and exposes its fragment container and toolbar as final
 * fields. The inflate overloads build the view tree, either under an optional parent or with none,
 * and bind wraps a view that was already inflated. Every path ends in a ViewDataBinding call with
 * R.layout.activity_chat_request, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Because the class is abstract, the object returned is a
 * subclass that the data-binding library picks for this layout id.
 */
package com.zenvinex.neeopost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvinex.neeopost.R;

public abstract class ActivityChatRequestBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called by a subclass with views it has already looked up. The super call records the binding
   * component, the root view and the number of observed local fields.
   */
  protected ActivityChatRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  /**
   * Forwards to the four-argument overload with the default component. With attachToRoot true, the
   * new tree is added to root; root may be null.
   */
  @NonNull
  public static ActivityChatRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatRequestBinding>inflateInternal(inflater, R.layout.activity_chat_request, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root itself,
   * for example with setContentView.
   */
  @NonNull
  public static ActivityChatRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatRequestBinding>inflateInternal(inflater, R.layout.activity_chat_request, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_chat_request instead of inflating a new one.
   */
  public static ActivityChatRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library returns a binding made for this layout id.
    return (ActivityChatRequestBinding)bind(component, view, R.layout.activity_chat_request);
  }
}
