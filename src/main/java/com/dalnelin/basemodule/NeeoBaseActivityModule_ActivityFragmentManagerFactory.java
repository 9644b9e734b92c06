/*
 * Dagger factory for the FragmentManager binding. get() takes the current activity from its
 * provider and passes it to NeeoBaseActivityModule.activityFragmentManager, then checks that the
 * result is not null.
 */
package com.dalnelin.basemodule;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NeeoBaseActivityModule_ActivityFragmentManagerFactory
    implements Factory<FragmentManager> {
  private final Provider<AppCompatActivity> activityProvider;

  public NeeoBaseActivityModule_ActivityFragmentManagerFactory(
      Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    // Nothing is cached: each call resolves the activity again and asks it for its manager,
    // matching the unscoped binding.
    return proxyActivityFragmentManager(activityProvider.get());
  }

  public static NeeoBaseActivityModule_ActivityFragmentManagerFactory create(
      Provider<AppCompatActivity> activityProvider) {
    return new NeeoBaseActivityModule_ActivityFragmentManagerFactory(activityProvider);
  }

  /**
   * A null result throws a NullPointerException with this message instead of being injected.
   */
  public static FragmentManager proxyActivityFragmentManager(AppCompatActivity activity) {
    return Preconditions.checkNotNull(
        NeeoBaseActivityModule.activityFragmentManager(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
