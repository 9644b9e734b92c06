/*
 * Dagger factory that builds RegistrationRepository from four providers, reading each provider's
 * current value on every get() call. It keeps no instance of its own, so each get() constructs a
 * new repository; the static create and newRegistrationRepository methods give the same
 * construction without holding a factory.
 */
package com.dalnelin.registrationandverification;

import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationRepository_Factory implements Factory<RegistrationRepository> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<NeeoWebServices> webServiceProvider;

  private final Provider<NeeoBaseApp> contextProvider;

  public RegistrationRepository_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NeeoWebServices> webServiceProvider,
      Provider<NeeoBaseApp> contextProvider) {
    this.preferencesProvider = preferencesProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.webServiceProvider = webServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RegistrationRepository get() {
    // Arguments follow the repository constructor's order of preferences, executors, web services
    // and app; the constructor itself passes the app before the web services to its base class.
    return newRegistrationRepository(preferencesProvider.get(), appExecutorsProvider.get(), webServiceProvider.get(), contextProvider.get());
  }

  public static RegistrationRepository_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NeeoWebServices> webServiceProvider,
      Provider<NeeoBaseApp> contextProvider) {
    return new RegistrationRepository_Factory(preferencesProvider, appExecutorsProvider, webServiceProvider, contextProvider);
  }

  public static RegistrationRepository newRegistrationRepository(SharedPreferences preferences,
      AppExecutors appExecutors, NeeoWebServices webServices, NeeoBaseApp context) {
    return new RegistrationRepository(preferences, appExecutors, webServices, context);
  }
}
