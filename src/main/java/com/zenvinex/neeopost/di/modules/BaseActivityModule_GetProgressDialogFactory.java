/*
 * Creates the ProgressDialog binding from BaseActivityModule, passing the activity taken from its
 * provider to the module's static method and rejecting a null result.
 */
package com.zenvinex.neeopost.di.modules;

import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivityModule_GetProgressDialogFactory implements Factory<ProgressDialog> {
  private final Provider<AppCompatActivity> activityProvider;

  public BaseActivityModule_GetProgressDialogFactory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  // The factory caches nothing: each call builds a new dialog, so one-per-activity sharing from
  // @ActivityScope has to come from whatever holds this factory.
  @Override
  public ProgressDialog get() {
    return proxyGetProgressDialog(activityProvider.get());
  }

  public static BaseActivityModule_GetProgressDialogFactory create(
      Provider<AppCompatActivity> activityProvider) {
    return new BaseActivityModule_GetProgressDialogFactory(activityProvider);
  }

  public static ProgressDialog proxyGetProgressDialog(AppCompatActivity activity) {
    return Preconditions.checkNotNull(BaseActivityModule.getProgressDialog(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
