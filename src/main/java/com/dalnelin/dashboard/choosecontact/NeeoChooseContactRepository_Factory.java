/*
 * Builds NeeoChooseContactRepository objects for Dagger. It keeps one Provider per constructor
 * dependency and resolves all three on every get(), so each call makes a new repository; whether
 * the dependencies are shared depends only on what the providers return. The static create method
 * wraps providers into a factory, while newNeeoChooseContactRepository skips providers and builds
 * from values that are already resolved.
 */
package com.dalnelin.dashboard.choosecontact;

import android.content.ContentResolver;
import android.content.SharedPreferences;

import com.zenvinex.neeopost.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoChooseContactRepository_Factory implements Factory<NeeoChooseContactRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NeeoChooseContactRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public NeeoChooseContactRepository get() {
    // Providers are resolved in constructor argument order: executors, content resolver, then
    // shared preferences.
    return new NeeoChooseContactRepository(appExecutorsProvider.get(), contentResolverProvider.get(), sharedPreferencesProvider.get());
  }

  public static NeeoChooseContactRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NeeoChooseContactRepository_Factory(appExecutorsProvider, contentResolverProvider, sharedPreferencesProvider);
  }

  /**
   * Takes no providers, so the caller supplies all three dependencies as already built values.
   */
  public static NeeoChooseContactRepository newNeeoChooseContactRepository(AppExecutors appExecutors,
      ContentResolver contentResolver, SharedPreferences sharedPreferences) {
    return new NeeoChooseContactRepository(appExecutors, contentResolver, sharedPreferences);
  }
}
