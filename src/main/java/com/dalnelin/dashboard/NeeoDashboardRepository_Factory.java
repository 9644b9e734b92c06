/*
 * Dagger factory that builds a NeeoDashboardRepository from five providers: shared preferences,
 * the NPdatabase, the AppExecutors, the NeeoBaseApp used as context, and the web-service client.
 * get() resolves all five and passes them to the repository constructor in that order. get() does
 * no caching of its own, so every call constructs a new repository.
 */
package com.dalnelin.dashboard;

import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.database.NPdatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NeeoDashboardRepository_Factory implements Factory<NeeoDashboardRepository> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<NPdatabase> nPdatabaseProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<NeeoBaseApp> contextProvider;

  private final Provider<NeeoWebServices> webServicesProvider;

  public NeeoDashboardRepository_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<NPdatabase> nPdatabaseProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<NeeoBaseApp> contextProvider, Provider<NeeoWebServices> webServicesProvider) {
    this.preferencesProvider = preferencesProvider;
    this.nPdatabaseProvider = nPdatabaseProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.contextProvider = contextProvider;
    this.webServicesProvider = webServicesProvider;
  }

  @Override
  public NeeoDashboardRepository get() {
    return new NeeoDashboardRepository(preferencesProvider.get(), nPdatabaseProvider.get(), appExecutorsProvider.get(), contextProvider.get(), webServicesProvider.get());
  }

  // Only stores the providers; nothing is resolved until get() is called.
  public static NeeoDashboardRepository_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<NPdatabase> nPdatabaseProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<NeeoBaseApp> contextProvider, Provider<NeeoWebServices> webServicesProvider) {
    return new NeeoDashboardRepository_Factory(preferencesProvider, nPdatabaseProvider, appExecutorsProvider, contextProvider, webServicesProvider);
  }

  // Builds a repository from values the caller has already resolved, bypassing the providers. The
  // argument order matches the repository constructor.
  public static NeeoDashboardRepository newNeeoDashboardRepository(
      SharedPreferences preferences, NPdatabase nPdatabase, AppExecutors appExecutors,
      NeeoBaseApp context, NeeoWebServices webServices) {
    return new NeeoDashboardRepository(preferences, nPdatabase, appExecutors, context, webServices);
  }
}
