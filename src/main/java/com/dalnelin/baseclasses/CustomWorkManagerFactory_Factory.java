/*
 * Dagger factory for CustomWorkManagerFactory that holds three providers. get() asks each provider
 * for one value and builds a new CustomWorkManagerFactory on every call; any scoping has to be
 * applied outside this class. create only wraps the providers. newCustomWorkManagerFactory skips
 * the providers and builds directly from ready instances.
 */
package com.dalnelin.baseclasses;

import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.dalnelin.dashboard.profile.NeeoUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomWorkManagerFactory_Factory implements Factory<CustomWorkManagerFactory> {
  private final Provider<NeeoWebServices> servicesProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<NeeoUserRepository> userRepositoryProvider;

  public CustomWorkManagerFactory_Factory(Provider<NeeoWebServices> servicesProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<NeeoUserRepository> userRepositoryProvider) {
    this.servicesProvider = servicesProvider;
    this.preferencesProvider = preferencesProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CustomWorkManagerFactory get() {
    // Arguments are passed in constructor order (services, preferences, user repository), so
    // changing the constructor order must be mirrored here.
    return new CustomWorkManagerFactory(servicesProvider.get(), preferencesProvider.get(), userRepositoryProvider.get());
  }

  public static CustomWorkManagerFactory_Factory create(
      Provider<NeeoWebServices> servicesProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<NeeoUserRepository> userRepositoryProvider) {
    return new CustomWorkManagerFactory_Factory(servicesProvider, preferencesProvider, userRepositoryProvider);
  }

  /**
   * Builds directly from ready instances, with no providers involved.
   */
  public static CustomWorkManagerFactory newCustomWorkManagerFactory(NeeoWebServices services,
      SharedPreferences preferences, NeeoUserRepository userRepository) {
    return new CustomWorkManagerFactory(services, preferences, userRepository);
  }
}
