/*
 * Builds NearbyPlacesRepository instances for Dagger from four providers. On every call, get asks
 * each provider for a value and passes them to the repository constructor. Each get therefore
 * returns a new repository, though the providers may hand back shared collaborators. create wraps
 * providers in a factory, while newNearbyPlacesRepository builds one instance straight from
 * resolved objects.
 */
package com.dalnelin.nearbyPlaces.repository;

import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearbyPlacesRepository_Factory implements Factory<NearbyPlacesRepository> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<NeeoBaseApp> contextProvider;

  private final Provider<NeeoWebServices> webServicesProvider;

  public NearbyPlacesRepository_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    this.preferencesProvider = preferencesProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.contextProvider = contextProvider;
    this.webServicesProvider = webServicesProvider;
  }

  @Override
  public NearbyPlacesRepository get() {
    // Provider order must match the constructor: preferences, executors, app context, then web
    // services.
    return new NearbyPlacesRepository(preferencesProvider.get(), appExecutorsProvider.get(), contextProvider.get(), webServicesProvider.get());
  }

  public static NearbyPlacesRepository_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    return new NearbyPlacesRepository_Factory(preferencesProvider, appExecutorsProvider, contextProvider, webServicesProvider);
  }

  /**
   * Skips the providers entirely; callers pass objects they have already resolved.
   */
  public static NearbyPlacesRepository newNearbyPlacesRepository(SharedPreferences preferences,
      AppExecutors appExecutors, NeeoBaseApp context, NeeoWebServices webServices) {
    return new NearbyPlacesRepository(preferences, appExecutors, context, webServices);
  }
}
