/*
 * Exposes the views of the search screen as typed final fields: back and clear icons, the search
 * text field, its toolbar, a progress bar, the results list and a shimmer container. It holds no
 * bindable variables. Callers get an instance from the static inflate or bind factories, which all
 * point at the activity_neeo_search layout and defer to the data binding runtime.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dalnelin.chatmessenger.ui.R;

public abstract class ActivityNeeoSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView neeoBackIv;

  @NonNull
  public final ImageView neeoClearSearchIv;

  @NonNull
  public final AppCompatEditText neeoSearchEt;

  @NonNull
  public final RelativeLayout neeoSearchToolbar;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout searchShimmerLayout;

  /**
   * Stores the views found by the subclass unchanged. The argument order must stay aligned with
   * the subclass's call, or fields hold the wrong views.
   */
  protected ActivityNeeoSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView neeoBackIv, ImageView neeoClearSearchIv, AppCompatEditText neeoSearchEt,
      RelativeLayout neeoSearchToolbar, ProgressBar progressbar, RecyclerView recyclerView,
      ShimmerFrameLayout searchShimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.neeoBackIv = neeoBackIv;
    this.neeoClearSearchIv = neeoClearSearchIv;
    this.neeoSearchEt = neeoSearchEt;
    this.neeoSearchToolbar = neeoSearchToolbar;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.searchShimmerLayout = searchShimmerLayout;
  }

  /**
   * Uses the default component; passing attachToRoot true adds the new root view to root.
   */
  @NonNull
  public static ActivityNeeoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both this four-argument form and the two-argument form below pass the activity_neeo_search
   * layout id to the runtime, which returns the binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static ActivityNeeoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNeeoSearchBinding>inflateInternal(inflater, R.layout.activity_neeo_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNeeoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeeoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root view that is not attached to anything.
    return ViewDataBinding.<ActivityNeeoSearchBinding>inflateInternal(inflater, R.layout.activity_neeo_search, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating a new one.
   */
  public static ActivityNeeoSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNeeoSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_neeo_search.
    return (ActivityNeeoSearchBinding)bind(component, view, R.layout.activity_neeo_search);
  }
}
