/*
 * Dagger factory for NeeoAdsRepository holding four providers. get() resolves preferences,
 * executors, application context and web services in that order and constructs a fresh repository
 * on every call. create only stores the providers. newNeeoAdsRepository builds a repository from
 * values the caller has already resolved.
 */
package com.dalnelin.dashboard.adsmanager.ads;

import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NeeoAdsRepository_Factory implements Factory<NeeoAdsRepository> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<NeeoBaseApp> contextProvider;

  private final Provider<NeeoWebServices> webServicesProvider;

  public NeeoAdsRepository_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    this.preferencesProvider = preferencesProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.contextProvider = contextProvider;
    this.webServicesProvider = webServicesProvider;
  }

  // No caching here, so two calls yield two distinct repositories.
  @Override
  public NeeoAdsRepository get() {
    return new NeeoAdsRepository(preferencesProvider.get(), appExecutorsProvider.get(), contextProvider.get(), webServicesProvider.get());
  }

  public static NeeoAdsRepository_Factory create(Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    return new NeeoAdsRepository_Factory(preferencesProvider, appExecutorsProvider, contextProvider, webServicesProvider);
  }

  public static NeeoAdsRepository newNeeoAdsRepository(SharedPreferences preferences,
      AppExecutors appExecutors, NeeoBaseApp context, NeeoWebServices webServices) {
    return new NeeoAdsRepository(preferences, appExecutors, context, webServices);
  }
}
