package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalnelin.chatmessenger.ui.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityNeeoDatabaseMigrationBinding extends ViewDataBinding {
  @NonNull
  public final Button retry;

  @NonNull
  public final TextView settingUpPleaseWait;

  @NonNull
  public final ProgressBar settingUpProgressBar;

  protected ActivityNeeoDatabaseMigrationBinding(Object _bindingComponent, View _root, int _localFieldCount, Button retry, TextView settingUpPleaseWait, ProgressBar settingUpProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retry = retry;
    this.settingUpPleaseWait = settingUpPleaseWait;
    this.settingUpProgressBar = settingUpProgressBar;
  }

  @NonNull
  public static ActivityNeeoDatabaseMigrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_neeo_database_migration, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNeeoDatabaseMigrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNeeoDatabaseMigrationBinding>inflateInternal(inflater, R.layout.activity_neeo_database_migration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNeeoDatabaseMigrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_neeo_database_migration, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNeeoDatabaseMigrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNeeoDatabaseMigrationBinding>inflateInternal(inflater, R.layout.activity_neeo_database_migration, null, false, component);
  }

  public static ActivityNeeoDatabaseMigrationBinding bind(@NonNull View view) {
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
  public static ActivityNeeoDatabaseMigrationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNeeoDatabaseMigrationBinding)bind(component, view, R.layout.activity_neeo_database_migration);
  }
}
