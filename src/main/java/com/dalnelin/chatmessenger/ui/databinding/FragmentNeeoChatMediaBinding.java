/*
 * Declares the typed handles for the media-picker fragment layout: nine views, covering a grid, a
 * count label, select and dismiss controls, and a progress bar. Static inflate and bind methods
 * produce instances. Overloads without a component fill in DataBindingUtil's default component and
 * forward to the deprecated twin that takes an Object component. That twin calls inflateInternal
 * or bind with R.layout.fragment_neeo_chat_media. The concrete subclass sets every final field
 * through the protected constructor.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;

public abstract class FragmentNeeoChatMediaBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLineLeft;

  @NonNull
  public final Guideline guideLineRight;

  @NonNull
  public final RecyclerView imageSelectRecyclerview;

  @NonNull
  public final ImageView mediaBtnDismiss;

  @NonNull
  public final Button mediaBtnSelect;

  /**
   * Typed as TextView, so callers get only TextView methods from this field without casting.
   */
  @NonNull
  public final TextView mediaSelectSpinner;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvMediaCount;

  @NonNull
  public final View view;

  /**
   * The constructor's parameter order fixes the argument order the subclass must use; this order
   * is alphabetical by field and differs from the slot numbers in the id table.
   */
  protected FragmentNeeoChatMediaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideLineLeft, Guideline guideLineRight,
      RecyclerView imageSelectRecyclerview, ImageView mediaBtnDismiss, Button mediaBtnSelect,
      TextView mediaSelectSpinner, ProgressBar progressBar, TextView tvMediaCount, View view) {
    // The base records the component, the root and the count of tracked observable fields before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLineLeft = guideLineLeft;
    this.guideLineRight = guideLineRight;
    this.imageSelectRecyclerview = imageSelectRecyclerview;
    this.mediaBtnDismiss = mediaBtnDismiss;
    this.mediaBtnSelect = mediaBtnSelect;
    this.mediaSelectSpinner = mediaSelectSpinner;
    this.progressBar = progressBar;
    this.tvMediaCount = tvMediaCount;
    this.view = view;
  }

  @NonNull
  public static FragmentNeeoChatMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched at call time rather than cached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentNeeoChatMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; otherwise root is used only for
    // layout params.
    return ViewDataBinding.<FragmentNeeoChatMediaBinding>inflateInternal(inflater, R.layout.fragment_neeo_chat_media, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeeoChatMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentNeeoChatMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<FragmentNeeoChatMediaBinding>inflateInternal(inflater, R.layout.fragment_neeo_chat_media, null, false, component);
  }

  @NonNull
  public static FragmentNeeoChatMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentNeeoChatMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view that is the root of this layout, and the result is cast to
    // FragmentNeeoChatMediaBinding.
    return (FragmentNeeoChatMediaBinding)bind(component, view, R.layout.fragment_neeo_chat_media);
  }
}
