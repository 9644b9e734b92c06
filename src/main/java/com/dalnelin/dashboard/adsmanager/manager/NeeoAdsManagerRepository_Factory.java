/*
 * Dagger factory for the repository. It keeps one provider for each of the four constructor
 * dependencies, and on each get() builds a fresh repository from the providers' current values.
 * Nothing is cached here, so any reuse of a single instance has to come from scoping elsewhere.
 */
package com.dalnelin.dashboard.adsmanager.manager;

import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoAdsManagerRepository_Factory implements Factory<NeeoAdsManagerRepository> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<NeeoBaseApp> contextProvider;

  private final Provider<NeeoWebServices> webServicesProvider;

  public NeeoAdsManagerRepository_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    this.preferencesProvider = preferencesProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.contextProvider = contextProvider;
    this.webServicesProvider = webServicesProvider;
  }

  /**
   * The provider values are fetched in constructor order: preferences, executors, app context,
   * then web services.
   */
  @Override
  public NeeoAdsManagerRepository get() {
    return new NeeoAdsManagerRepository(
        preferencesProvider.get(),
        appExecutorsProvider.get(),
        contextProvider.get(),
        webServicesProvider.get());
  }

  /**
   * A static helper that wraps the four providers in a new factory.
   */
  public static NeeoAdsManagerRepository_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    return new NeeoAdsManagerRepository_Factory(preferencesProvider, appExecutorsProvider, contextProvider, webServicesProvider);
  }

  /**
   * Builds a repository straight from ready values, bypassing the providers.
   */
  public static NeeoAdsManagerRepository newNeeoAdsManagerRepository(
      SharedPreferences preferences, AppExecutors appExecutors, NeeoBaseApp context,
      NeeoWebServices webServices) {
    return new NeeoAdsManagerRepository(preferences, appExecutors, context, webServices);
  }
}
