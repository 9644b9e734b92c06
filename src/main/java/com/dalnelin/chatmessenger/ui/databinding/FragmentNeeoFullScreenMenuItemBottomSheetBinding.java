/*
 * Declares the typed handle for a bottom-sheet menu layout with three TextViews, and the static
 * entry points that create it. Each inflate and bind overload without a component argument looks
 * up the default DataBindingComponent and forwards to its deprecated twin. That twin calls the
 * library's inflateInternal or bind with this layout's resource id, and the cast narrows the
 * result to this type.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public abstract class FragmentNeeoFullScreenMenuItemBottomSheetBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView tvDownload;
  @NonNull
  public final android.widget.TextView tvNotInterested;
  @NonNull
  public final android.widget.TextView tvReport;

  /**
   * Called from the concrete subclass with views it has already found in the inflated tree. The
   * arguments come in alphabetical field order, not layout order.
   */
  protected FragmentNeeoFullScreenMenuItemBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount
      , android.widget.TextView tvDownload, android.widget.TextView tvNotInterested
      , android.widget.TextView tvReport
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDownload = tvDownload;
    this.tvNotInterested = tvNotInterested;
    this.tvReport = tvReport;
  }

  @NonNull
  public static FragmentNeeoFullScreenMenuItemBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentNeeoFullScreenMenuItemBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentNeeoFullScreenMenuItemBottomSheetBinding>inflateInternal(inflater, (R.layout.fragment_neeo_full_screen_menu_item_bottom_sheet), root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentNeeoFullScreenMenuItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentNeeoFullScreenMenuItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the view is inflated unattached and without layout params
    // from a parent.
    return ViewDataBinding.<FragmentNeeoFullScreenMenuItemBottomSheetBinding>inflateInternal(inflater, (R.layout.fragment_neeo_full_screen_menu_item_bottom_sheet), null, false, bindingComponent);
  }
  @NonNull
  public static FragmentNeeoFullScreenMenuItemBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentNeeoFullScreenMenuItemBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from
    // fragment_neeo_full_screen_menu_item_bottom_sheet, so that the library resolves this binding
    // type for it.
    return (FragmentNeeoFullScreenMenuItemBottomSheetBinding)bind(component, view, R.layout.fragment_neeo_full_screen_menu_item_bottom_sheet);
  }
}
