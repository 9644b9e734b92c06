/*
 * Supplies NeeoFinalizeAdRepository instances to Dagger by pulling the four constructor arguments
 * from their providers. get builds a new repository on every call, and the static helpers offer
 * the same construction either from providers or from ready values.
 */
package com.dalnelin.dashboard.adsmanager.postad.finalize;

import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoFinalizeAdRepository_Factory implements Factory<NeeoFinalizeAdRepository> {
  /**
   * Providers are stored rather than values, so each get call obtains its arguments at that moment
   * according to each binding's scope.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<NeeoBaseApp> contextProvider;

  private final Provider<NeeoWebServices> webServicesProvider;

  public NeeoFinalizeAdRepository_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    this.preferencesProvider = preferencesProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.contextProvider = contextProvider;
    this.webServicesProvider = webServicesProvider;
  }

  @Override
  public NeeoFinalizeAdRepository get() {
    // Argument order matches the repository constructor: preferences, executors, app context, web
    // services.
    return new NeeoFinalizeAdRepository(preferencesProvider.get(), appExecutorsProvider.get(), contextProvider.get(), webServicesProvider.get());
  }

  public static NeeoFinalizeAdRepository_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    return new NeeoFinalizeAdRepository_Factory(preferencesProvider, appExecutorsProvider, contextProvider, webServicesProvider);
  }

  /**
   * Builds a repository straight from ready values without going through any provider.
   */
  public static NeeoFinalizeAdRepository newNeeoFinalizeAdRepository(
      SharedPreferences sharedPreferences, AppExecutors appExecutors, NeeoBaseApp context,
      NeeoWebServices webServices) {
    return new NeeoFinalizeAdRepository(sharedPreferences, appExecutors, context, webServices);
  }
}
