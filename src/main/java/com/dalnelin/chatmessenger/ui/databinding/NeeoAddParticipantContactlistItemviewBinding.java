/*
 * Exposes the seven views of one add-participant contact row as final fields. These are the letter
 * TextView, two LinearLayouts, the SquircleImageView from the customViews package, the name, the
 * ImageView selectIv and the plain View underlineView. Static factories inflate
 * R.layout.neeo_add_participant_contactlist_itemview or bind an existing view. The overloads
 * without a component fetch DataBindingUtil's default component first. The concrete class passes
 * every reference through the protected constructor, so none can change afterwards.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.ui.customViews.SquircleImageView;

/**
 * Binding for neeo_add_participant_contactlist_itemview: one contact to add to a group, under its
 * letter heading, with the selection mark.
 */
public abstract class NeeoAddParticipantContactlistItemviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView alphaCharacter;

  @NonNull
  public final SquircleImageView contactPhoto;

  @NonNull
  public final TextView neeoContactName;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final ImageView selectIv;

  /**
   * Declared as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View underlineView;

  /**
   * Parameters come in field-name order, so the subclass must map each array slot to the matching
   * parameter.
   */
  protected NeeoAddParticipantContactlistItemviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView alphaCharacter, SquircleImageView contactPhoto, TextView neeoContactName, LinearLayout parent, LinearLayout parentView, ImageView selectIv, View underlineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaCharacter = alphaCharacter;
    this.contactPhoto = contactPhoto;
    this.neeoContactName = neeoContactName;
    this.parent = parent;
    this.parentView = parentView;
    this.selectIv = selectIv;
    this.underlineView = underlineView;
  }

  @NonNull
  public static NeeoAddParticipantContactlistItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoAddParticipantContactlistItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inside inflateInternal the component is cast to DataBindingComponent, so any other type is
    // rejected.
    return ViewDataBinding.<NeeoAddParticipantContactlistItemviewBinding>inflateInternal(inflater, R.layout.neeo_add_participant_contactlist_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoAddParticipantContactlistItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoAddParticipantContactlistItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached tree, so the row gets layout params only when a parent adds it.
    return ViewDataBinding.<NeeoAddParticipantContactlistItemviewBinding>inflateInternal(inflater, R.layout.neeo_add_participant_contactlist_itemview, null, false, component);
  }

  public static NeeoAddParticipantContactlistItemviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_add_participant_contactlist_itemview layout.
   */
  @Deprecated
  public static NeeoAddParticipantContactlistItemviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper picks the binding class from the layout id, which is why this cast holds.
    return (NeeoAddParticipantContactlistItemviewBinding)bind(component, view, R.layout.neeo_add_participant_contactlist_itemview);
  }
}
