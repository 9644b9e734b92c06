/*
 * Dagger factory that builds EditProfileRepository from four providers. get asks each provider for
 * its value at call time rather than when the factory is made, so dependencies are resolved on
 * request. create wraps the providers into a factory, while newEditProfileRepository builds
 * directly from instances the caller already holds.
 */
package com.dalnelin.dashboard.editprofile;

import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileRepository_Factory implements Factory<EditProfileRepository> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<NeeoBaseApp> contextProvider;

  private final Provider<NeeoWebServices> webServicesProvider;

  public EditProfileRepository_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    this.preferencesProvider = preferencesProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.contextProvider = contextProvider;
    this.webServicesProvider = webServicesProvider;
  }

  @Override
  public EditProfileRepository get() {
    // Arguments must follow the constructor's order: preferences, executors, application, web
    // services. Each call builds a new EditProfileRepository, and this factory caches nothing
    // itself.
    return new EditProfileRepository(preferencesProvider.get(), appExecutorsProvider.get(), contextProvider.get(), webServicesProvider.get());
  }

  public static EditProfileRepository_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    return new EditProfileRepository_Factory(preferencesProvider, appExecutorsProvider, contextProvider, webServicesProvider);
  }

  /**
   * Skips the providers for callers that already hold all four dependencies.
   */
  public static EditProfileRepository newEditProfileRepository(SharedPreferences preferences,
      AppExecutors appExecutors, NeeoBaseApp applicationContext, NeeoWebServices webServices) {
    return new EditProfileRepository(preferences, appExecutors, applicationContext, webServices);
  }
}
