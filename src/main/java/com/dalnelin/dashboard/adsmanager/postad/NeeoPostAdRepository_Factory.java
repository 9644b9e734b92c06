/*
 * Dagger Factory that builds NeeoPostAdRepository. get asks each of the four providers for a value
 * and passes them to the repository constructor through newNeeoPostAdRepository. Every get call
 * creates a new repository, since the factory keeps no instance. The constructor and create only
 * store the providers, so no dependency is resolved until get.
 */
package com.dalnelin.dashboard.adsmanager.postad;

import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoPostAdRepository_Factory implements Factory<NeeoPostAdRepository> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Despite its name, this provider supplies the NeeoBaseApp instance.
   */
  private final Provider<NeeoBaseApp> contextProvider;

  private final Provider<NeeoWebServices> webServicesProvider;

  public NeeoPostAdRepository_Factory(
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    this.preferencesProvider = preferencesProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.contextProvider = contextProvider;
    this.webServicesProvider = webServicesProvider;
  }

  /**
   * The argument order must match the repository constructor: preferences, executors, app, then
   * web services.
   */
  @Override
  public NeeoPostAdRepository get() {
    return newNeeoPostAdRepository(
        preferencesProvider.get(),
        appExecutorsProvider.get(),
        contextProvider.get(),
        webServicesProvider.get());
  }

  public static NeeoPostAdRepository_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    return new NeeoPostAdRepository_Factory(
        preferencesProvider, appExecutorsProvider, contextProvider, webServicesProvider);
  }

  /**
   * Builds the repository from values already resolved, with no providers involved.
   */
  public static NeeoPostAdRepository newNeeoPostAdRepository(
      SharedPreferences sharedPreferences,
      AppExecutors mExecutors,
      NeeoBaseApp neeoBaseApp,
      NeeoWebServices NeeoWebServices) {
    return new NeeoPostAdRepository(sharedPreferences, mExecutors, neeoBaseApp, NeeoWebServices);
  }
}
