/*
 * Builds NeeoScheduleAdRepository instances for dependency injection. get pulls a value from each
 * of the four Providers and constructs a new repository on every call, so nothing here is cached;
 * create wraps the Providers, and newNeeoScheduleAdRepository builds a repository directly from
 * values already at hand.
 */
package com.dalnelin.dashboard.adsmanager.postad.schedule;

import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoScheduleAdRepository_Factory implements Factory<NeeoScheduleAdRepository> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<NeeoBaseApp> contextProvider;

  private final Provider<NeeoWebServices> webServicesProvider;

  public NeeoScheduleAdRepository_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    this.preferencesProvider = preferencesProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.contextProvider = contextProvider;
    this.webServicesProvider = webServicesProvider;
  }

  /**
   * Arguments follow the constructor's order: preferences, executors, app context, web services.
   */
  @Override
  public NeeoScheduleAdRepository get() {
    return new NeeoScheduleAdRepository(preferencesProvider.get(), appExecutorsProvider.get(), contextProvider.get(), webServicesProvider.get());
  }

  public static NeeoScheduleAdRepository_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    return new NeeoScheduleAdRepository_Factory(preferencesProvider, appExecutorsProvider, contextProvider, webServicesProvider);
  }

  /**
   * Skips the Providers entirely, for callers that already hold all four dependencies.
   */
  public static NeeoScheduleAdRepository newNeeoScheduleAdRepository(
      SharedPreferences preferences, AppExecutors appExecutors, NeeoBaseApp context,
      NeeoWebServices webServices) {
    return new NeeoScheduleAdRepository(preferences, appExecutors, context, webServices);
  }
}
