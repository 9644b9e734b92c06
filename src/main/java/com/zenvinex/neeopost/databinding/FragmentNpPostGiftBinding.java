/*
 * Declares the typed handle for the gift layout, exposing a RecyclerView and a ShimmerFrameLayout
 * container with no bindable variables. Concrete subclasses pass both views in through the
 * protected constructor. The static inflate and bind methods resolve
 * R.layout.fragment_np_post_gift, fill in the default binding component where none is given, and
 * let the binding library create the concrete class.
 */
package com.zenvinex.neeopost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenvinex.neeopost.R;

public abstract class FragmentNpPostGiftBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvGifts;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Only stores the views; _localFieldCount goes to the base class, which uses it to size its
   * observed-field tracking.
   */
  protected FragmentNpPostGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvGifts, ShimmerFrameLayout shimmerViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvGifts = rcvGifts;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @NonNull
  public static FragmentNpPostGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component installed through DataBindingUtil as the default, or null when none was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNpPostGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return ViewDataBinding.<FragmentNpPostGiftBinding>inflateInternal(inflater, R.layout.fragment_np_post_gift, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNpPostGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNpPostGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so layout parameters from the root XML element are not applied yet.
    return ViewDataBinding.<FragmentNpPostGiftBinding>inflateInternal(inflater, R.layout.fragment_np_post_gift, null, false, component);
  }

  public static FragmentNpPostGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNpPostGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for a view already inflated
    // from this layout.
    return (FragmentNpPostGiftBinding)bind(component, view, R.layout.fragment_np_post_gift);
  }
}
