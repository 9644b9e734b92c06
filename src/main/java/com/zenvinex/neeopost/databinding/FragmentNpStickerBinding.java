/*
 * Abstract base for the sticker fragment binding. It holds the views that the concrete subclass
 * finds and the bindable view model, while the subclass supplies setStickerViewModel and the
 * binding logic. Each inflate and bind overload without a component argument passes
 * DataBindingUtil's default component on to its deprecated twin, which calls into ViewDataBinding
 * with R.layout.fragment_np_sticker.
 */
package com.zenvinex.neeopost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.ui.sticker.viewmodel.NPStickerViewModel;

/**
 * Views of fragment_np_sticker: the sticker tabs and grid, the load status and the coin balance,
 * with one bindable NPStickerViewModel.
 */
public abstract class FragmentNpStickerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvTotalCoinsCount;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RecyclerView rcvStickers;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final TextView tvTotalCoinsCount;

  /**
   * Written only by the subclass's setStickerViewModel and returned by getStickerViewModel. It
   * stays null until a view model is bound.
   */
  @Bindable
  protected NPStickerViewModel mStickerViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track. The subclass passes
   * 1, for the status LiveData.
   */
  protected FragmentNpStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvTotalCoinsCount,
      ImageView ivStatus,
      RecyclerView rcvStickers,
      TabLayout tlTabs,
      TextView tvTotalCoinsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTotalCoinsCount = cvTotalCoinsCount;
    this.ivStatus = ivStatus;
    this.rcvStickers = rcvStickers;
    this.tlTabs = tlTabs;
    this.tvTotalCoinsCount = tvTotalCoinsCount;
  }

  public abstract void setStickerViewModel(@Nullable NPStickerViewModel stickerViewModel);

  @Nullable
  public NPStickerViewModel getStickerViewModel() {
    return mStickerViewModel;
  }

  /**
   * With attachToRoot false, root only lends its layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static FragmentNpStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNpStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNpStickerBinding>inflateInternal(inflater, R.layout.fragment_np_sticker, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view gets no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentNpStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNpStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNpStickerBinding>inflateInternal(inflater, R.layout.fragment_np_sticker, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_np_sticker. The cast in the deprecated overload
   * expects the result to be this binding type.
   */
  public static FragmentNpStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNpStickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNpStickerBinding)bind(component, view, R.layout.fragment_np_sticker);
  }
}
