/*
 * Dagger factory for MediaRepository. It holds four providers and resolves them in get() in the
 * constructor's order: preferences, executors, app context, web services.
 */
package com.dalnelin.media;

import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaRepository_Factory implements Factory<MediaRepository> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<NeeoBaseApp> contextProvider;

  private final Provider<NeeoWebServices> webServicesProvider;

  public MediaRepository_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    this.preferencesProvider = preferencesProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.contextProvider = contextProvider;
    this.webServicesProvider = webServicesProvider;
  }

  @Override
  public MediaRepository get() {
    // Builds a new repository on every call. Any singleton scoping is enforced by the component
    // around this factory, not by the factory itself.
    return new MediaRepository(preferencesProvider.get(), appExecutorsProvider.get(), contextProvider.get(), webServicesProvider.get());
  }

  /**
   * Static constructor that wraps the four providers, in the same order, in a new factory.
   */
  public static MediaRepository_Factory create(Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    return new MediaRepository_Factory(preferencesProvider, appExecutorsProvider, contextProvider, webServicesProvider);
  }

  /**
   * Creates a repository directly from already resolved dependencies, without going through the
   * providers.
   */
  public static MediaRepository newMediaRepository(SharedPreferences sharedPreferences,
      AppExecutors appExecutors, NeeoBaseApp context, NeeoWebServices neeoWebServices) {
    return new MediaRepository(sharedPreferences, appExecutors, context, neeoWebServices);
  }
}
