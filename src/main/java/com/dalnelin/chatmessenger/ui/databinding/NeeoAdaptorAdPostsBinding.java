/*
 * Holds typed references to the six views of the ad post item layout and one bindable String
 * value. Its static factories either inflate that layout or bind a view already inflated from it.
 * Every factory ends in the inherited ViewDataBinding.inflateInternal or bind with
 * R.layout.neeo_adaptor_ad_posts. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The string is read through getData, and writing it is
 * left to the abstract setData, which the subclass implements to store the value and request a
 * rebind.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public abstract class NeeoAdaptorAdPostsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adaptorGalleryImagesIv;

  @NonNull
  public final Group groupSelection;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final RelativeLayout mediaRoot;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View rootSelection;

  @Bindable
  protected String mData;

  /**
   * Receives views the subclass has already cast from its mapped slot array, so this constructor
   * only stores them; the subclass passes 0 for _localFieldCount.
   */
  protected NeeoAdaptorAdPostsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adaptorGalleryImagesIv, Group groupSelection, ImageView ivTick,
      RelativeLayout mediaRoot, ConstraintLayout root, View rootSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adaptorGalleryImagesIv = adaptorGalleryImagesIv;
    this.groupSelection = groupSelection;
    this.ivTick = ivTick;
    this.mediaRoot = mediaRoot;
    this.root = root;
    this.rootSelection = rootSelection;
  }

  /**
   * Inflates and binds the layout for a type-safe generated view.
   */
  @NonNull
  public static NeeoAdaptorAdPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout for a type-safe generated view.
   */
  @NonNull
  @Deprecated
  public static NeeoAdaptorAdPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<NeeoAdaptorAdPostsBinding>inflateInternal(inflater, R.layout.neeo_adaptor_ad_posts, root, attachToRoot, component);
  }

  /**
   * Inflates and binds the layout for a type-safe generated view.
   */
  @NonNull
  public static NeeoAdaptorAdPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout for a type-safe generated view.
   */
  @NonNull
  @Deprecated
  public static NeeoAdaptorAdPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<NeeoAdaptorAdPostsBinding>inflateInternal(inflater, R.layout.neeo_adaptor_ad_posts, null, false, component);
  }

  /**
   * Binds a view to the layout.
   */
  @NonNull
  public static NeeoAdaptorAdPostsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view to the layout.
   */
  @NonNull
  @Deprecated
  public static NeeoAdaptorAdPostsBinding bind(@NonNull View view, @Nullable Object component) {
    // With three arguments this resolves to the inherited static ViewDataBinding.bind rather than
    // the local overloads, and that method returns the base type, hence the cast.
    return (NeeoAdaptorAdPostsBinding)bind(component, view, R.layout.neeo_adaptor_ad_posts);
  }

  @Nullable
  public String getData() {
    return mData;
  }

  public abstract void setData(@Nullable String data);
}
