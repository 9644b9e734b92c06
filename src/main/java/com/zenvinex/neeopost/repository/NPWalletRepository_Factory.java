/*
 * Builds NPWalletRepository objects for Dagger from four Providers: shared preferences, app
 * executors, the NeeoBaseApp and the web service. The constructor only stores them, and get()
 * queries every provider and constructs a new repository on each call. create returns a factory
 * over the given providers, and newNPWalletRepository builds a repository from ready values
 * without any provider.
 */
package com.zenvinex.neeopost.repository;

import android.content.SharedPreferences;

import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.network.NPWebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NPWalletRepository_Factory implements Factory<NPWalletRepository> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<NeeoBaseApp> neeoBaseAppProvider;

  private final Provider<NPWebService> npWebServiceProvider;

  public NPWalletRepository_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NeeoBaseApp> neeoBaseAppProvider,
      Provider<NPWebService> npWebServiceProvider) {
    this.preferencesProvider = preferencesProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.neeoBaseAppProvider = neeoBaseAppProvider;
    this.npWebServiceProvider = npWebServiceProvider;
  }

  @Override
  public NPWalletRepository get() {
    // Each get() asks every provider once, in the constructor's order: preferences, executors,
    // app, web service, so nothing is cached between calls.
    return new NPWalletRepository(preferencesProvider.get(), appExecutorsProvider.get(), neeoBaseAppProvider.get(), npWebServiceProvider.get());
  }

  public static NPWalletRepository_Factory create(Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NeeoBaseApp> neeoBaseAppProvider,
      Provider<NPWebService> npWebServiceProvider) {
    return new NPWalletRepository_Factory(preferencesProvider, appExecutorsProvider, neeoBaseAppProvider, npWebServiceProvider);
  }

  /**
   * Takes already-resolved dependencies in the same order as get() passes them.
   */
  public static NPWalletRepository newNPWalletRepository(SharedPreferences preferences,
      AppExecutors appExecutors, NeeoBaseApp neeoBaseApp, NPWebService npWebService) {
    return new NPWalletRepository(preferences, appExecutors, neeoBaseApp, npWebService);
  }
}
