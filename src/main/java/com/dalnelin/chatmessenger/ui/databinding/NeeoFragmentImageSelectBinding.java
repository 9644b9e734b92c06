/*
 * Gives typed access to the views of the layout R.layout.neeo_fragment_image_select: an app bar
 * with a toolbar, a text view named as a spinner, a RecyclerView, two guidelines, a Group, a
 * dismiss image, a select button and a plain view. The layout binds no variables, so the class has
 * no setters, and callers work with the public view fields directly once they have an instance.
 * The inflate overloads build a new view tree, optionally attached to a parent, and the bind
 * overloads wrap a tree already inflated from the same layout. The concrete subclass supplies the
 * views through the constructor.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dalnelin.chatmessenger.ui.R;

public abstract class NeeoFragmentImageSelectBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLineLeft;

  @NonNull
  public final Guideline guideLineRight;

  @NonNull
  public final AppBarLayout imageSelectAppbar;

  @NonNull
  public final RecyclerView imageSelectRecyclerview;

  @NonNull
  public final Toolbar imageSelectToolbar;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, not
   * just to the Group itself.
   */
  @NonNull
  public final Group mediaActionButtons;

  @NonNull
  public final ImageView mediaBtnDismiss;

  @NonNull
  public final Button mediaBtnSelect;

  @NonNull
  public final TextView mediaSelectSpinner;

  @NonNull
  public final View view;

  /**
   * _localFieldCount is forwarded to ViewDataBinding; the subclass passes 0 because nothing in
   * this layout is observed.
   */
  protected NeeoFragmentImageSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideLineLeft, Guideline guideLineRight,
      AppBarLayout imageSelectAppbar, RecyclerView imageSelectRecyclerview,
      Toolbar imageSelectToolbar, Group mediaActionButtons, ImageView mediaBtnDismiss,
      Button mediaBtnSelect, TextView mediaSelectSpinner, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLineLeft = guideLineLeft;
    this.guideLineRight = guideLineRight;
    this.imageSelectAppbar = imageSelectAppbar;
    this.imageSelectRecyclerview = imageSelectRecyclerview;
    this.imageSelectToolbar = imageSelectToolbar;
    this.mediaActionButtons = mediaActionButtons;
    this.mediaBtnDismiss = mediaBtnDismiss;
    this.mediaBtnSelect = mediaBtnSelect;
    this.mediaSelectSpinner = mediaSelectSpinner;
    this.view = view;
  }

  /**
   * Inflates detached, with no parent, through the default binding component.
   */
  @NonNull
  public static NeeoFragmentImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeeoFragmentImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeeoFragmentImageSelectBinding>inflateInternal(inflater, R.layout.neeo_fragment_image_select, null, false, component);
  }

  /**
   * Pass the parent as root so its layout params apply to the inflated root; attachToRoot decides
   * whether the view is also added to it.
   */
  @NonNull
  public static NeeoFragmentImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeeoFragmentImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeeoFragmentImageSelectBinding>inflateInternal(inflater, R.layout.neeo_fragment_image_select, root, attachToRoot, component);
  }

  /**
   * The view must come from neeo_fragment_image_select, because the two-argument overload casts
   * the result to this type.
   */
  public static NeeoFragmentImageSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NeeoFragmentImageSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (NeeoFragmentImageSelectBinding)bind(component, view, R.layout.neeo_fragment_image_select);
  }
}
