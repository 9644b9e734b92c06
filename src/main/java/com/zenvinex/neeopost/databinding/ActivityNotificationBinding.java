/*
 * Exposes the notification screen's views as typed fields, plus the nested binding of an included
 * empty-state layout, and offers inflate and bind factories for R.layout.activity_notification.
 * Factories without a component argument pass DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated overloads, which call ViewDataBinding helpers. The constructor stores each
 * reference once in a final field.
 */
package com.zenvinex.neeopost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvinex.neeopost.R;

public abstract class ActivityNotificationBinding extends ViewDataBinding {
  public final RecyclerView notificationRecyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final Toolbar toolbar;

  /**
   * This field is a child binding rather than a View, and the included layout's own views are
   * reached through it. The subclass forwards invalidation, lifecycle owner and rebinds to it.
   */
  public final LayoutEmptyViewScreenBinding vEmptyLayout;

  public final RelativeLayout viewAll;

  public final TextView viewAllTv;

  /**
   * The subclass passes 1 as _localFieldCount, which reserves observed field 0 for the included
   * binding.
   */
  protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView notificationRecyclerView, SwipeRefreshLayout swipeRefreshLayout,
      Toolbar toolbar, LayoutEmptyViewScreenBinding vEmptyLayout, RelativeLayout viewAll,
      TextView viewAllTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationRecyclerView = notificationRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.vEmptyLayout = vEmptyLayout;
    this.viewAll = viewAll;
    this.viewAllTv = viewAllTv;
  }

  /**
   * true adds the new tree to root, while false uses root only for layout parameters, as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  /**
   * Delegates with a null parent and false, so the returned root is detached.
   */
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }

  /**
   * Wraps a root that is already inflated, using the default component, which may be null.
   */
  public static ActivityNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns any binding already stored on the view. Otherwise it binds the view as the root of
    // activity_notification, and the cast assumes that layout.
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }
}
