/*
 * Constructs NeeoCallInfomationRepository for Dagger from four dependencies: a ContentResolver,
 * AppExecutors, SharedPreferences and the Application. The instance factory keeps a provider for
 * each and resolves all four in the same order on every get. Each get therefore builds a new
 * repository, though the providers themselves may hand back shared objects. The static helpers
 * either wrap providers or build directly from ready values.
 */
package com.dalnelin.dashboard.calls;

import android.app.Application;
import android.content.ContentResolver;
import android.content.SharedPreferences;

import com.zenvinex.neeopost.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoCallInfomationRepository_Factory implements Factory<NeeoCallInfomationRepository> {
  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Application> applicationProvider;

  public NeeoCallInfomationRepository_Factory(
      Provider<ContentResolver> contentResolverProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Application> applicationProvider) {
    this.contentResolverProvider = contentResolverProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NeeoCallInfomationRepository get() {
    // Arguments go in constructor order. Providers are resolved left to right, so a failing
    // provider stops construction before the later ones are called.
    return new NeeoCallInfomationRepository(
        contentResolverProvider.get(),
        appExecutorsProvider.get(),
        sharedPreferencesProvider.get(),
        applicationProvider.get());
  }

  public static NeeoCallInfomationRepository_Factory create(
      Provider<ContentResolver> contentResolverProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Application> applicationProvider) {
    return new NeeoCallInfomationRepository_Factory(
        contentResolverProvider,
        appExecutorsProvider,
        sharedPreferencesProvider,
        applicationProvider);
  }

  /**
   * Lets callers build a repository without providers, passing the same four values in the same
   * order.
   */
  public static NeeoCallInfomationRepository newNeeoCallInfomationRepository(
      ContentResolver contentResolver,
      AppExecutors appExecutors,
      SharedPreferences sharedPreferences,
      Application application) {
    return new NeeoCallInfomationRepository(
        contentResolver,
        appExecutors,
        sharedPreferences,
        application);
  }
}
