/*
 * Builds SplashRepository instances for Dagger. The constructor and create only keep four
 * providers. Each get call fetches one value from every provider and passes them, in constructor
 * order, to newSplashRepository. get keeps no instance, so every call constructs a new repository.
 */
package com.dalnelin.splash;

import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashRepository_Factory implements Factory<SplashRepository> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<NeeoBaseApp> contextProvider;

  private final Provider<NeeoWebServices> webServicesProvider;

  public SplashRepository_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    this.preferencesProvider = preferencesProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.contextProvider = contextProvider;
    this.webServicesProvider = webServicesProvider;
  }

  @Override
  public SplashRepository get() {
    // Values are fetched only here, so constructing the factory pulls nothing from the providers.
    return newSplashRepository(preferencesProvider.get(), appExecutorsProvider.get(), contextProvider.get(), webServicesProvider.get());
  }

  public static SplashRepository_Factory create(Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    return new SplashRepository_Factory(preferencesProvider, appExecutorsProvider, contextProvider, webServicesProvider);
  }

  /**
   * Constructs the repository directly, for callers that already hold all four dependencies and
   * need no providers.
   */
  public static SplashRepository newSplashRepository(SharedPreferences sharedPreferences,
      AppExecutors appExecutors, NeeoBaseApp context, NeeoWebServices webServices) {
    return new SplashRepository(sharedPreferences, appExecutors, context, webServices);
  }
}
