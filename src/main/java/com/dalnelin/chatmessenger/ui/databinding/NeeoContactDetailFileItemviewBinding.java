/*
 * Holds typed references to the views of a shared-file row: the type logo, name, size, date, a
 * media-selection image and the root LinearLayout. It provides static factories that inflate
 * R.layout.neeo_contact_detail_file_itemview or bind to a view already inflated from it.
 * inflate(inflater, root, attach) and inflate(inflater) add DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads that call ViewDataBinding.inflateInternal. bind(view)
 * forwards in the same way to ViewDataBinding.bind. All six fields are final and filled once by
 * the protected constructor.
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

/**
 * Binding for neeo_contact_detail_file_itemview: one document shared in a chat, on the contact,
 * group and channel details.
 */
public abstract class NeeoContactDetailFileItemviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView fileInsertDate;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final ImageView fileTypeLogo;

  @NonNull
  public final ImageView ivMediaSelection;

  /**
   * Refers to the layout root, the same view that getRoot() returns.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The order is date, name, size, logo, selection, root, so the subclass passes slots 4, 2, 3, 1,
   * 5 and 0 to match its id table.
   */
  protected NeeoContactDetailFileItemviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView fileInsertDate, TextView fileName, TextView fileSize, ImageView fileTypeLogo, ImageView ivMediaSelection, LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileInsertDate = fileInsertDate;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.fileTypeLogo = fileTypeLogo;
    this.ivMediaSelection = ivMediaSelection;
    this.rootView = rootView;
  }

  @NonNull
  public static NeeoContactDetailFileItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoContactDetailFileItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<NeeoContactDetailFileItemviewBinding>inflateInternal(inflater, R.layout.neeo_contact_detail_file_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoContactDetailFileItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoContactDetailFileItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false: the row comes back detached.
    return ViewDataBinding.<NeeoContactDetailFileItemviewBinding>inflateInternal(inflater, R.layout.neeo_contact_detail_file_itemview, null, false, component);
  }

  public static NeeoContactDetailFileItemviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_contact_detail_file_itemview layout.
   */
  @Deprecated
  public static NeeoContactDetailFileItemviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id.
    return (NeeoContactDetailFileItemviewBinding)bind(component, view, R.layout.neeo_contact_detail_file_itemview);
  }
}
