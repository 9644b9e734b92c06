/*
 * Declares the views of a sticker category row, the add card with its label and the sticker list,
 * plus the bindable data field holding a NeeoStickerCategoryModel. setData is left to the
 * subclass, which stores the value and rebinds, and getData hands back what was last stored. The
 * static inflate and bind overloads all reach the library with the neeo_adaptor_remote_sticker
 * layout id, the shorter ones supplying DataBindingUtil's default component.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.network.responseentity.NeeoStickerCategoryModel;

/**
 * Binding for neeo_adaptor_remote_sticker: one sticker category in the sticker store, with its
 * first stickers in a row and an add or remove button. data is the category.
 */
public abstract class NeeoAdaptorRemoteStickerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAdd;

  @Bindable
  protected NeeoStickerCategoryModel mData;

  /**
   * The subclass passes the views found in the inflated tree; the fields are final and set only
   * here.
   */
  protected NeeoAdaptorRemoteStickerBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvAdd, RecyclerView recyclerView, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAdd = cvAdd;
    this.recyclerView = recyclerView;
    this.tvAdd = tvAdd;
  }

  /**
   * The subclass stores the category and schedules a rebind; null is accepted.
   */
  public abstract void setData(@Nullable NeeoStickerCategoryModel data);

  @Nullable
  public NeeoStickerCategoryModel getData() {
    return mData;
  }

  @NonNull
  public static NeeoAdaptorRemoteStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoAdaptorRemoteStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeeoAdaptorRemoteStickerBinding>inflateInternal(inflater, R.layout.neeo_adaptor_remote_sticker, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoAdaptorRemoteStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row is neither attached nor given layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoAdaptorRemoteStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeeoAdaptorRemoteStickerBinding>inflateInternal(inflater, R.layout.neeo_adaptor_remote_sticker, null, false, component);
  }

  public static NeeoAdaptorRemoteStickerBinding bind(@NonNull View view) {
    // Uses the default component to wrap a root inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_adaptor_remote_sticker layout.
   */
  @Deprecated
  public static NeeoAdaptorRemoteStickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view.
    return (NeeoAdaptorRemoteStickerBinding)bind(component, view, R.layout.neeo_adaptor_remote_sticker);
  }
}
