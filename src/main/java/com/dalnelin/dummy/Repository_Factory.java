/*
 * Builds Repository instances from four providers. get() asks every provider for a value in
 * constructor order (preferences, executors, app, web services) and constructs a new Repository
 * each time. The static helpers either wrap the providers or construct a Repository directly from
 * ready values.
 */
package com.dalnelin.dummy;

import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Repository_Factory implements Factory<Repository> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Despite the field name, this provider supplies the NeeoBaseApp instance, not a plain Context.
   */
  private final Provider<NeeoBaseApp> contextProvider;

  private final Provider<NeeoWebServices> webServicesProvider;

  public Repository_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    this.preferencesProvider = preferencesProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.contextProvider = contextProvider;
    this.webServicesProvider = webServicesProvider;
  }

  /**
   * A new Repository is created on every call. The providers are queried in the same order as the
   * constructor's parameters, so swapping them would pass the wrong type.
   */
  @Override
  public Repository get() {
    return new Repository(preferencesProvider.get(), appExecutorsProvider.get(), contextProvider.get(), webServicesProvider.get());
  }

  public static Repository_Factory create(Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    return new Repository_Factory(preferencesProvider, appExecutorsProvider, contextProvider, webServicesProvider);
  }

  /**
   * Builds a Repository from values already in hand, without going through any provider.
   */
  public static Repository newRepository(SharedPreferences preferences, AppExecutors appExecutors,
      NeeoBaseApp neeoBaseApp, NeeoWebServices objNeeoWebServices) {
    return new Repository(preferences, appExecutors, neeoBaseApp, objNeeoWebServices);
  }
}
