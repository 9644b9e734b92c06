/*
 * Builds RestoreBackupRepository instances for Dagger from four providers: shared preferences, app
 * executors, the application object and the web services. The instance constructor stores the
 * providers. get resolves all four and builds a new repository on each call; any sharing depends
 * on the providers' own scope. create is the static way to make the factory.
 * newRestoreBackupRepository builds a repository straight from ready values without providers.
 */
package com.dalnelin.restorebackup;

import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestoreBackupRepository_Factory implements Factory<RestoreBackupRepository> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<NeeoBaseApp> contextProvider;

  private final Provider<NeeoWebServices> webServicesProvider;

  public RestoreBackupRepository_Factory(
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
  public RestoreBackupRepository get() {
    // The arguments are passed in the order the repository constructor expects.
    return new RestoreBackupRepository(
        preferencesProvider.get(),
        appExecutorsProvider.get(),
        contextProvider.get(),
        webServicesProvider.get());
  }

  public static RestoreBackupRepository_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    return new RestoreBackupRepository_Factory(
        preferencesProvider, appExecutorsProvider, contextProvider, webServicesProvider);
  }

  public static RestoreBackupRepository newRestoreBackupRepository(
      SharedPreferences preferences,
      AppExecutors appExecutors,
      NeeoBaseApp context,
      NeeoWebServices webServices) {
    return new RestoreBackupRepository(preferences, appExecutors, context, webServices);
  }
}
