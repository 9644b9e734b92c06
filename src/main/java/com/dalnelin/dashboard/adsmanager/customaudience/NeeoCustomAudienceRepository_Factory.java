/*
 * Supplies NeeoCustomAudienceRepository instances by holding one Provider for each of the four
 * constructor arguments. get() asks every provider for a value and passes the values, in
 * constructor order, to newNeeoCustomAudienceRepository, which calls the injected constructor.
 * create builds the factory from the same four providers.
 */
package com.dalnelin.dashboard.adsmanager.customaudience;

import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoCustomAudienceRepository_Factory implements Factory<NeeoCustomAudienceRepository> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<NeeoBaseApp> contextProvider;

  private final Provider<NeeoWebServices> webServicesProvider;

  public NeeoCustomAudienceRepository_Factory(
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    this.preferencesProvider = preferencesProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.contextProvider = contextProvider;
    this.webServicesProvider = webServicesProvider;
  }

  @Override
  public NeeoCustomAudienceRepository get() {
    // Each get() calls all four providers again and builds a new repository, so whether two
    // repositories share preferences, executors, app context or web services depends on how those
    // providers are scoped.
    return newNeeoCustomAudienceRepository(preferencesProvider.get(), appExecutorsProvider.get(), contextProvider.get(), webServicesProvider.get());
  }

  public static NeeoCustomAudienceRepository_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    return new NeeoCustomAudienceRepository_Factory(preferencesProvider, appExecutorsProvider, contextProvider, webServicesProvider);
  }

  /**
   * Builds a repository directly from ready values without going through any provider.
   */
  public static NeeoCustomAudienceRepository newNeeoCustomAudienceRepository(
      SharedPreferences sharedPreferences, AppExecutors appExecutors, NeeoBaseApp context,
      NeeoWebServices webServices) {
    return new NeeoCustomAudienceRepository(sharedPreferences, appExecutors, context, webServices);
  }
}
