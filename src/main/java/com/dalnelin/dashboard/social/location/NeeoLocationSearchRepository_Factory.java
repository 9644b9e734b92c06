/*
 * Builds NeeoLocationSearchRepository instances for Dagger from four Providers held as fields.
 * get() asks each provider for a value and passes them, in constructor order, to the static
 * newNeeoLocationSearchRepository. Any caller that already holds the four objects can also use
 * that method directly. create() is the static way to get the factory itself.
 */
package com.dalnelin.dashboard.social.location;

import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoLocationSearchRepository_Factory implements Factory<NeeoLocationSearchRepository> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Named as a context, but it supplies the NeeoBaseApp passed as the repository's app argument.
   */
  private final Provider<NeeoBaseApp> contextProvider;

  private final Provider<NeeoWebServices> webServicesProvider;

  public NeeoLocationSearchRepository_Factory(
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
   * Every call builds a new repository; whether its dependencies are shared depends on the
   * providers passed in.
   */
  @Override
  public NeeoLocationSearchRepository get() {
    return newNeeoLocationSearchRepository(
        preferencesProvider.get(),
        appExecutorsProvider.get(),
        contextProvider.get(),
        webServicesProvider.get());
  }

  public static NeeoLocationSearchRepository_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    return new NeeoLocationSearchRepository_Factory(
        preferencesProvider, appExecutorsProvider, contextProvider, webServicesProvider);
  }

  /**
   * A plain constructor call with no checks.
   */
  public static NeeoLocationSearchRepository newNeeoLocationSearchRepository(
      SharedPreferences sharedPreferences,
      AppExecutors appExecutors,
      NeeoBaseApp app,
      NeeoWebServices webServices) {
    return new NeeoLocationSearchRepository(sharedPreferences, appExecutors, app, webServices);
  }
}
