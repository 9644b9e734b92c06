/*
 * Factory for the activity's ProgressDialog. get() takes the activity from its provider and passes
 * it to NeeoBaseActivityModule.getProgressDialog, rejecting a null result.
 */
package com.dalnelin.basemodule;

import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NeeoBaseActivityModule_GetProgressDialogFactory
    implements Factory<ProgressDialog> {
  private final Provider<AppCompatActivity> activityProvider;

  public NeeoBaseActivityModule_GetProgressDialogFactory(
      Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ProgressDialog get() {
    // Builds a new dialog on each call; any reuse under @ActivityScope happens outside this
    // factory.
    return proxyGetProgressDialog(activityProvider.get());
  }

  public static NeeoBaseActivityModule_GetProgressDialogFactory create(
      Provider<AppCompatActivity> activityProvider) {
    return new NeeoBaseActivityModule_GetProgressDialogFactory(activityProvider);
  }

  /**
   * A null result from the module method becomes a NullPointerException carrying this message.
   */
  public static ProgressDialog proxyGetProgressDialog(AppCompatActivity activity) {
    return Preconditions.checkNotNull(
        NeeoBaseActivityModule.getProgressDialog(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
