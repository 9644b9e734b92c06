/*
 * Dagger factory that builds a NeeoCountriesRepository from providers of shared preferences, app
 * executors, the application object and the web-service client. get pulls one value from each
 * provider on every call and passes them to the repository constructor in that fixed order, so
 * each call to get returns a new repository.
 */
package com.dalnelin.dashboard.adsmanager.customaudience.location;

import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoCountriesRepository_Factory implements Factory<NeeoCountriesRepository> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<NeeoBaseApp> contextProvider;

  private final Provider<NeeoWebServices> webServicesProvider;

  public NeeoCountriesRepository_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    this.preferencesProvider = preferencesProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.contextProvider = contextProvider;
    this.webServicesProvider = webServicesProvider;
  }

  @Override
  public NeeoCountriesRepository get() {
    // Providers are read here at call time, not in the constructor, so their values are resolved
    // for each repository built.
    return newNeeoCountriesRepository(preferencesProvider.get(), appExecutorsProvider.get(), contextProvider.get(), webServicesProvider.get());
  }

  public static NeeoCountriesRepository_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    return new NeeoCountriesRepository_Factory(preferencesProvider, appExecutorsProvider, contextProvider, webServicesProvider);
  }

  /**
   * Builds from ready values; the argument order must match the repository constructor:
   * preferences, executors, application, web services.
   */
  public static NeeoCountriesRepository newNeeoCountriesRepository(SharedPreferences preferences,
      AppExecutors appExecutors, NeeoBaseApp context, NeeoWebServices webServices) {
    return new NeeoCountriesRepository(preferences, appExecutors, context, webServices);
  }
}
