/*
 * Dagger factory for NeeoTagPeopleRepository. It stores four providers and, on every get(), builds
 * a new repository from their current values. create wraps the providers. The static
 * newNeeoTagPeopleRepository builds one straight from ready values, with no providers involved.
 */
package com.dalnelin.dashboard.social.tag;

import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoTagPeopleRepository_Factory implements Factory<NeeoTagPeopleRepository> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<NeeoBaseApp> contextProvider;

  private final Provider<NeeoWebServices> webServicesProvider;

  public NeeoTagPeopleRepository_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    this.preferencesProvider = preferencesProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.contextProvider = contextProvider;
    this.webServicesProvider = webServicesProvider;
  }

  @Override
  public NeeoTagPeopleRepository get() {
    // Arguments follow the repository constructor's order: preferences, executors, the app object,
    // and then the web services.
    return new NeeoTagPeopleRepository(preferencesProvider.get(), appExecutorsProvider.get(), contextProvider.get(), webServicesProvider.get());
  }

  public static NeeoTagPeopleRepository_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    return new NeeoTagPeopleRepository_Factory(preferencesProvider, appExecutorsProvider, contextProvider, webServicesProvider);
  }

  public static NeeoTagPeopleRepository newNeeoTagPeopleRepository(
      SharedPreferences preferences, AppExecutors appExecutors, NeeoBaseApp context,
      NeeoWebServices webServices) {
    return new NeeoTagPeopleRepository(preferences, appExecutors, context, webServices);
  }
}
