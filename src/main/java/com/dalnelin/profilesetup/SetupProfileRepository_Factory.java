/*
 * Dagger factory that builds SetupProfileRepository from four providers. get() resolves every
 * provider and calls the constructor, so each call returns a new repository, and sharing one
 * instance depends on how the component holds this factory. newSetupProfileRepository builds a
 * repository directly from values already resolved, without going through providers.
 */
package com.dalnelin.profilesetup;

import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetupProfileRepository_Factory implements Factory<SetupProfileRepository> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<NeeoBaseApp> contextProvider;

  private final Provider<NeeoWebServices> webServicesProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public SetupProfileRepository_Factory(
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
  public SetupProfileRepository get() {
    return new SetupProfileRepository(
        preferencesProvider.get(),
        appExecutorsProvider.get(),
        contextProvider.get(),
        webServicesProvider.get());
  }

  /**
   * Static creator taking the same providers as the constructor and returning a new factory.
   */
  public static SetupProfileRepository_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    return new SetupProfileRepository_Factory(
        preferencesProvider, appExecutorsProvider, contextProvider, webServicesProvider);
  }

  public static SetupProfileRepository newSetupProfileRepository(
      SharedPreferences preferences,
      AppExecutors appExecutors,
      NeeoBaseApp context,
      NeeoWebServices webServices) {
    return new SetupProfileRepository(preferences, appExecutors, context, webServices);
  }
}
