package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalnelin.chatmessenger.ui.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityPromotePackageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLocation;

  @NonNull
  public final Button btnMinus;

  @NonNull
  public final Button btnPlus;

  @NonNull
  public final Button btnPromote;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final EditText edtLable;

  @NonNull
  public final RecyclerView rvPromotions;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCounteries;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDays;

  protected ActivityPromotePackageBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnLocation, Button btnMinus, Button btnPlus, Button btnPromote, CoordinatorLayout clMain, EditText edtLable, RecyclerView rvPromotions, Toolbar toolbar, TextView tvCounteries, TextView tvDate, TextView tvDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLocation = btnLocation;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.btnPromote = btnPromote;
    this.clMain = clMain;
    this.edtLable = edtLable;
    this.rvPromotions = rvPromotions;
    this.toolbar = toolbar;
    this.tvCounteries = tvCounteries;
    this.tvDate = tvDate;
    this.tvDays = tvDays;
  }

  @NonNull
  public static ActivityPromotePackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_promote_package, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPromotePackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPromotePackageBinding>inflateInternal(inflater, R.layout.activity_promote_package, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPromotePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_promote_package, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPromotePackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPromotePackageBinding>inflateInternal(inflater, R.layout.activity_promote_package, null, false, component);
  }

  public static ActivityPromotePackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPromotePackageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPromotePackageBinding)bind(component, view, R.layout.activity_promote_package);
  }
}
