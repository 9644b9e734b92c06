/*
 * Declares the typed handle for a GIF bottom-sheet layout. It holds an app bar with a toolbar and
 * a search field, a RecyclerView with a progress bar, and a not-found image and text tied together
 * by a ConstraintLayout Group. The static inflate and bind overloads either fetch the default
 * DataBindingComponent and forward, or call the library with this layout's resource id and cast
 * the result to this type. The constructor only stores the views its concrete subclass found, and
 * every field is final.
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

public abstract class FragmentNeeoGifBottomSheetBinding extends ViewDataBinding {

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;
  @NonNull
  public final android.widget.ImageView bottomsheetDrawble;
  @NonNull
  public final android.widget.EditText etSearch;
  /**
   * A constraint Group, so setting its visibility shows or hides all the views it references
   * together. It is not a container in the view tree.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupNotFound;
  @NonNull
  public final android.widget.ImageView ivNotFound;
  @NonNull
  public final android.widget.ProgressBar progressBar;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  /**
   * The layout's top-level ConstraintLayout, kept in a field named root. In the static inflate
   * methods, the parameter root is the parent ViewGroup instead.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout root;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;
  @NonNull
  public final android.widget.TextView tvNotFound;

  /**
   * Parameters come in alphabetical order of the field names, and the subclass must follow that
   * order when it passes views from its slot array.
   */
  protected FragmentNeeoGifBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount
      , com.google.android.material.appbar.AppBarLayout appBar, android.widget.ImageView bottomsheetDrawble
      , android.widget.EditText etSearch, androidx.constraintlayout.widget.Group groupNotFound
      , android.widget.ImageView ivNotFound, android.widget.ProgressBar progressBar
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , androidx.constraintlayout.widget.ConstraintLayout root, androidx.appcompat.widget.Toolbar toolbar
      , android.widget.TextView tvNotFound
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomsheetDrawble = bottomsheetDrawble;
    this.etSearch = etSearch;
    this.groupNotFound = groupNotFound;
    this.ivNotFound = ivNotFound;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.root = root;
    this.toolbar = toolbar;
    this.tvNotFound = tvNotFound;
  }

  @NonNull
  public static FragmentNeeoGifBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentNeeoGifBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentNeeoGifBottomSheetBinding>inflateInternal(inflater, (R.layout.fragment_neeo_gif_bottom_sheet), root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentNeeoGifBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentNeeoGifBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentNeeoGifBottomSheetBinding>inflateInternal(inflater, (R.layout.fragment_neeo_gif_bottom_sheet), null, false, bindingComponent);
  }
  @NonNull
  public static FragmentNeeoGifBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentNeeoGifBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNeeoGifBottomSheetBinding)bind(component, view, R.layout.fragment_neeo_gif_bottom_sheet);
  }
}
