/*
 * Holds handles to the cancel button, options container and options list of the streaming viewer
 * profile options bottom sheet, with static inflate and bind entry points. Each overload without a
 * component passes DataBindingUtil's default component to the deprecated form. That form calls the
 * library with this layout's resource and casts the result.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;

public abstract class FragmentStreamingViewerProfileOptionsBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final ConstraintLayout ltStreamingProfileOptions;

  @NonNull
  public final RecyclerView rcvStreamingProfileOptions;

  /**
   * The concrete subclass passes in the three mapped views and a _localFieldCount of zero.
   */
  protected FragmentStreamingViewerProfileOptionsBottomSheetDialogBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatButton btnCancel,
      ConstraintLayout ltStreamingProfileOptions, RecyclerView rcvStreamingProfileOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.ltStreamingProfileOptions = ltStreamingProfileOptions;
    this.rcvStreamingProfileOptions = rcvStreamingProfileOptions;
  }

  @NonNull
  public static FragmentStreamingViewerProfileOptionsBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStreamingViewerProfileOptionsBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentStreamingViewerProfileOptionsBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_streaming_viewer_profile_options_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStreamingViewerProfileOptionsBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStreamingViewerProfileOptionsBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // null and false mean the inflated tree has no parent and is not attached.
    return ViewDataBinding.<FragmentStreamingViewerProfileOptionsBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_streaming_viewer_profile_options_bottom_sheet_dialog, null, false, component);
  }

  public static FragmentStreamingViewerProfileOptionsBottomSheetDialogBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStreamingViewerProfileOptionsBottomSheetDialogBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The view must be this layout's root; the cast relies on the library creating this layout's
    // binding for it.
    return (FragmentStreamingViewerProfileOptionsBottomSheetDialogBinding)bind(component, view, R.layout.fragment_streaming_viewer_profile_options_bottom_sheet_dialog);
  }
}
