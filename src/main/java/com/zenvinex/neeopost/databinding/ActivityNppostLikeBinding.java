/*
 * Binds the activity_nppost_like layout and exposes five views: a LinearLayout named mainLayout, a
 * ProgressBar, a RecyclerView for the likes list, a ShimmerFrameLayout and a Toolbar. The static
 * inflate and bind methods that lack a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to their overloads. Those overloads pass
 * R.layout.activity_nppost_like to ViewDataBinding.inflateInternal or to the base bind. The
 * library constructs the concrete subclass, which assigns the final fields once through the
 * protected constructor.
 */
package com.zenvinex.neeopost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenvinex.neeopost.R;

public abstract class ActivityNppostLikeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewLikes;

  /**
   * This is a ShimmerFrameLayout from the Facebook Shimmer library, not a plain FrameLayout. Its
   * shimmer effect is controlled through its own methods, such as startShimmer and stopShimmer.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views are given in the same order as the fields are declared, and each is stored as it is.
   * _localFieldCount is forwarded to the base class unchanged.
   */
  protected ActivityNppostLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainLayout, ProgressBar progressBar, RecyclerView recyclerViewLikes,
      ShimmerFrameLayout shimmerViewContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.recyclerViewLikes = recyclerViewLikes;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated views are added to root. With false,
   * they stay detached and root only supplies layout parameters.
   */
  @NonNull
  public static ActivityNppostLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_nppost_like, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNppostLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNppostLikeBinding>inflateInternal(inflater, R.layout.activity_nppost_like, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller places the returned root, for example
   * through setContentView.
   */
  @NonNull
  public static ActivityNppostLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_nppost_like, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNppostLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNppostLikeBinding>inflateInternal(inflater, R.layout.activity_nppost_like, null, false, component);
  }

  /**
   * Builds the binding around a view already inflated from activity_nppost_like, without inflating
   * it again.
   */
  public static ActivityNppostLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityNppostLikeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding type to create, and the cast narrows the
    // return type from the base class.
    return (ActivityNppostLikeBinding)bind(component, view, R.layout.activity_nppost_like);
  }
}
