/*
 * Builds SettingUpRepository for Dagger from four providers, one per constructor argument. get()
 * asks each provider for a value in constructor order and passes them to a new repository on every
 * call, so any reuse of a single instance depends on scoping applied outside this class. create()
 * only wraps the providers, while newSettingUpRepository() builds a repository directly from
 * values that are already resolved.
 */
package com.dalnelin.gettingready;

import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingUpRepository_Factory implements Factory<SettingUpRepository> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<NeeoWebServices> webServiceProvider;

  private final Provider<NeeoBaseApp> contextProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public SettingUpRepository_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<NeeoWebServices> webServiceProvider, Provider<NeeoBaseApp> contextProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.preferencesProvider = preferencesProvider;
    this.webServiceProvider = webServiceProvider;
    this.contextProvider = contextProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Provider values are read at call time, not when the factory is built.
   */
  @Override
  public SettingUpRepository get() {
    return new SettingUpRepository(
        preferencesProvider.get(),
        webServiceProvider.get(),
        contextProvider.get(),
        appExecutorsProvider.get());
  }

  public static SettingUpRepository_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<NeeoWebServices> webServiceProvider,
      Provider<NeeoBaseApp> contextProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new SettingUpRepository_Factory(
        preferencesProvider, webServiceProvider, contextProvider, appExecutorsProvider);
  }

  /**
   * Skips the providers entirely; callers supply each dependency themselves.
   */
  public static SettingUpRepository newSettingUpRepository(SharedPreferences preferences,
      NeeoWebServices webService, NeeoBaseApp context, AppExecutors appExecutors) {
    return new SettingUpRepository(preferences, webService, context, appExecutors);
  }
}
