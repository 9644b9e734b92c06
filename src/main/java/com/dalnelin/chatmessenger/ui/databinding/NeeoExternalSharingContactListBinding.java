/*
 * Holds final references to the seven views of neeo_external_sharing_contact_list: two TextViews,
 * a SquircleImageView, three RelativeLayouts and a plain View. It also provides static factories
 * that inflate that layout or wrap a view already inflated from it. Its fields and types match
 * NeeoExternalLinkItemviewBinding, but every factory here is tied to
 * R.layout.neeo_external_sharing_contact_list, so the two classes are not interchangeable.
 * Overloads without a component fetch DataBindingUtil.getDefaultComponent() and delegate to the
 * Object-typed versions. A concrete subclass supplies the views through the protected constructor.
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

public abstract class NeeoExternalSharingContactListBinding extends ViewDataBinding {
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
   * Views arrive in field declaration order. Three RelativeLayout parameters are adjacent, so a
   * swapped argument compiles but binds the wrong container.
   */
  protected NeeoExternalSharingContactListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView alphaCharacter, SquircleImageView contactPhoto,
      RelativeLayout detailView, TextView neeoContactName, RelativeLayout parentView,
      RelativeLayout rootView, View underlineView) {
    // Sets up the superclass before the fields are assigned.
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
   * With attachToRoot false, root only shapes layout params and the caller attaches getRoot().
   */
  @NonNull
  public static NeeoExternalSharingContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NeeoExternalSharingContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.neeo_external_sharing_contact_list and wraps it. Root and
    // component may be null.
    return ViewDataBinding.<NeeoExternalSharingContactListBinding>inflateInternal(inflater, R.layout.neeo_external_sharing_contact_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the result detached.
   */
  @NonNull
  public static NeeoExternalSharingContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NeeoExternalSharingContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means no layout params come from a container.
    return ViewDataBinding.<NeeoExternalSharingContactListBinding>inflateInternal(inflater, R.layout.neeo_external_sharing_contact_list, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new copy.
   */
  public static NeeoExternalSharingContactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NeeoExternalSharingContactListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is from R.layout.neeo_external_sharing_contact_list. A view
    // inflated from the external link item layout is a different layout id.
    return (NeeoExternalSharingContactListBinding)bind(component, view, R.layout.neeo_external_sharing_contact_list);
  }
}
