/*
 * Gives typed access to fragment_wallet's bundle RecyclerView and status ImageView, and holds the
 * NPWalletViewModel that the layout reads. setViewModel is abstract so that the concrete subclass
 * can mark the binding dirty and schedule a rebind whenever the view model changes. getViewModel
 * only returns the stored reference, which is null until a view model is set. All the inflate and
 * bind overloads end in ViewDataBinding helpers with this layout's resource id.
 */
package com.zenvinex.neeopost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.ui.wallet.NPWalletViewModel;

/**
 * Views of fragment_wallet: the list of coin bundles on sale and the load status, bound to an
 * NPWalletViewModel.
 */
public abstract class FragmentWalletBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bundleRecycler;

  @NonNull
  public final ImageView statusImage;

  @Bindable
  protected NPWalletViewModel mViewModel;

  protected FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bundleRecycler,
      ImageView statusImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bundleRecycler = bundleRecycler;
    this.statusImage = statusImage;
  }

  /**
   * getViewModel returns mViewModel, so an implementation has to store the value there for the
   * getter to see it.
   */
  public abstract void setViewModel(@Nullable NPWalletViewModel viewModel);

  @Nullable
  public NPWalletViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, null, false, component);
  }

  public static FragmentWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_wallet.
    return (FragmentWalletBinding)bind(component, view, R.layout.fragment_wallet);
  }
}
