/*
 * Holds final references to the seven views of neeo_external_link_itemview: two TextViews, a
 * SquircleImageView, three RelativeLayouts and a plain View. It also provides static factories
 * that inflate that layout or wrap a view already inflated from it. Overloads without a component
 * fetch DataBindingUtil.getDefaultComponent() and delegate to the Object-typed versions, which
 * pass R.layout.neeo_external_link_itemview to ViewDataBinding. A concrete subclass locates the
 * views and supplies them through the protected constructor, which assigns each field exactly
 * once.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.ui.customViews.SquircleImageView;

public abstract class NeeoExternalLinkItemviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView alphaCharacter;

  @NonNull
  public final SquircleImageView contactPhoto;

  @NonNull
  public final RelativeLayout detailView;

  @NonNull
  public final TextView neeoContactName;

  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View underlineView;

  /**
   * Views arrive in field declaration order. Three RelativeLayout parameters sit side by side, so
   * a swapped argument compiles but binds the wrong container.
   */
  protected NeeoExternalLinkItemviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView alphaCharacter, SquircleImageView contactPhoto,
      RelativeLayout detailView, TextView neeoContactName, RelativeLayout parentView,
      RelativeLayout rootView, View underlineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaCharacter = alphaCharacter;
    this.contactPhoto = contactPhoto;
    this.detailView = detailView;
    this.neeoContactName = neeoContactName;
    this.parentView = parentView;
    this.rootView = rootView;
    this.underlineView = underlineView;
  }

  /**
   * With attachToRoot false, root only shapes layout params and the caller adds getRoot() later.
   */
  @NonNull
  public static NeeoExternalLinkItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NeeoExternalLinkItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.neeo_external_link_itemview and wraps it. Root and
    // component may both be null.
    return ViewDataBinding.<NeeoExternalLinkItemviewBinding>inflateInternal(inflater, R.layout.neeo_external_link_itemview, root, attachToRoot, component);
  }

  /**
   * Inflates without any parent, so the result is detached until the caller places it.
   */
  @NonNull
  public static NeeoExternalLinkItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NeeoExternalLinkItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means no layout params are taken from a container.
    return ViewDataBinding.<NeeoExternalLinkItemviewBinding>inflateInternal(inflater, R.layout.neeo_external_link_itemview, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating another copy.
   */
  public static NeeoExternalLinkItemviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NeeoExternalLinkItemviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view matching R.layout.neeo_external_link_itemview, the id passed to
    // bind.
    return (NeeoExternalLinkItemviewBinding)bind(component, view, R.layout.neeo_external_link_itemview);
  }
}
