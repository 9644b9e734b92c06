/*
 * Dagger factory for SearchRepository that holds one provider per constructor argument. On get(),
 * it pulls a value from each provider and builds a new repository, so every get() call returns a
 * separate instance. The static create method builds the factory, and newSearchRepository builds a
 * repository directly from resolved values.
 */
package com.dalnelin.dashboard.search;

import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<NeeoBaseApp> contextProvider;

  private final Provider<NeeoWebServices> webServicesProvider;

  public SearchRepository_Factory(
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
  public SearchRepository get() {
    // Arguments go to the constructor in the order preferences, executors, application and web
    // services, and the providers are asked in that same order.
    return new SearchRepository(
        preferencesProvider.get(),
        appExecutorsProvider.get(),
        contextProvider.get(),
        webServicesProvider.get());
  }

  public static SearchRepository_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    return new SearchRepository_Factory(
        preferencesProvider, appExecutorsProvider, contextProvider, webServicesProvider);
  }

  /**
   * Skips the providers and builds a repository from values the caller already holds.
   */
  public static SearchRepository newSearchRepository(SharedPreferences preferences, AppExecutors appExecutors, NeeoBaseApp context, NeeoWebServices webServices) {
    return new SearchRepository(preferences, appExecutors, context, webServices);
  }
}
