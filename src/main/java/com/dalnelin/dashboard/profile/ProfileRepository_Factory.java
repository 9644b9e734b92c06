/*
 * Dagger factory that builds ProfileRepository from four providers, one for each constructor
 * argument.
 */
package com.dalnelin.dashboard.profile;

import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating {@link ProfileRepository}.
 */
@SuppressWarnings("unchecked")
public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  /**
   * The providers are only resolved when get() is called, not when the factory is constructed.
   */
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<AppExecutors> appExecutorsProvider;
  private final Provider<NeeoBaseApp> contextProvider;
  private final Provider<NeeoWebServices> webServicesProvider;

  public ProfileRepository_Factory(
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
   * Each call pulls fresh values from all four providers and constructs a new repository. The
   * factory keeps no instance, so singleton scope has to be applied by whatever holds it.
   */
  @Override
  public ProfileRepository get() {
    return new ProfileRepository(preferencesProvider.get(), appExecutorsProvider.get(), contextProvider.get(), webServicesProvider.get());
  }

  /**
   * Static equivalent of the constructor that wraps the four providers.
   */
  public static ProfileRepository_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    return new ProfileRepository_Factory(preferencesProvider, appExecutorsProvider, contextProvider, webServicesProvider);
  }

  /**
   * Builds a repository directly from ready-made values, bypassing the providers.
   */
  public static ProfileRepository newProfileRepository(SharedPreferences preferences, AppExecutors appExecutors, NeeoBaseApp context, NeeoWebServices webServices) {
    return new ProfileRepository(preferences, appExecutors, context, webServices);
  }
}
