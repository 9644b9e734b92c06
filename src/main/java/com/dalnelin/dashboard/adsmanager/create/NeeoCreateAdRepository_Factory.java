/*
 * Builds a NeeoCreateAdRepository on each get call by taking one value from each of four providers
 * and passing them, in constructor order, to the repository's injected constructor. The factory
 * keeps no instance of its own, so each get call constructs a new repository. It can also build
 * one from values the caller already has, through the static method.
 */
package com.dalnelin.dashboard.adsmanager.create;

import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoCreateAdRepository_Factory implements Factory<NeeoCreateAdRepository> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<NeeoBaseApp> contextProvider;

  private final Provider<NeeoWebServices> webServicesProvider;

  public NeeoCreateAdRepository_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    this.preferencesProvider = preferencesProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.contextProvider = contextProvider;
    this.webServicesProvider = webServicesProvider;
  }

  @Override
  public NeeoCreateAdRepository get() {
    // The providers are read in parameter order on every call, so any work a provider does runs
    // once per get.
    return newNeeoCreateAdRepository(preferencesProvider.get(), appExecutorsProvider.get(), contextProvider.get(), webServicesProvider.get());
  }

  public static NeeoCreateAdRepository_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    return new NeeoCreateAdRepository_Factory(preferencesProvider, appExecutorsProvider, contextProvider, webServicesProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold the four values and have no
   * providers; get delegates here.
   */
  public static NeeoCreateAdRepository newNeeoCreateAdRepository(SharedPreferences preferences,
      AppExecutors appExecutors, NeeoBaseApp context, NeeoWebServices webServices) {
    return new NeeoCreateAdRepository(preferences, appExecutors, context, webServices);
  }
}
