/*
 * Dagger factory that builds a NeeoNearByMeRepository from four providers. create() wraps the
 * providers without reading them. Each get() asks every provider for its value and passes the four
 * values, in constructor order, to a new repository. Whether those values are shared between
 * repositories depends on how the component scopes the providers, not on this class.
 */
package com.dalnelin.nearbymap;

import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating {@link NeeoNearByMeRepository}.
 */
@SuppressWarnings("unchecked")
public final class NeeoNearByMeRepository_Factory implements Factory<NeeoNearByMeRepository> {
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<AppExecutors> appExecutorsProvider;
  private final Provider<NeeoBaseApp> contextProvider;
  private final Provider<NeeoWebServices> webServicesProvider;

  public NeeoNearByMeRepository_Factory(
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
  public NeeoNearByMeRepository get() {
    // This class keeps no instance, so two get() calls give two repositories.
    return new NeeoNearByMeRepository(preferencesProvider.get(), appExecutorsProvider.get(), contextProvider.get(), webServicesProvider.get());
  }

  /**
   * The providers are only stored here, so they can be handed over before the values they supply
   * can be made.
   */
  public static NeeoNearByMeRepository_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    return new NeeoNearByMeRepository_Factory(preferencesProvider, appExecutorsProvider, contextProvider, webServicesProvider);
  }

  /**
   * Builds a repository straight from values the caller already holds, with no providers involved.
   */
  public static NeeoNearByMeRepository newNeeoNearByMeRepository(SharedPreferences preferences, AppExecutors appExecutors, NeeoBaseApp context, NeeoWebServices webServices) {
    return new NeeoNearByMeRepository(preferences, appExecutors, context, webServices);
  }
}
