/*
 * Supplies LiveStreamRepository instances to the dependency injector. The factory holds providers
 * for the web service, preferences and application. On each get it resolves all three and passes
 * them to the repository constructor. The static create and newLiveStreamRepository helpers build
 * the factory or a repository directly from concrete arguments.
 */
package com.dalnelin.videostreaming;

import android.app.Application;
import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveStreamRepository_Factory implements Factory<LiveStreamRepository> {
  private final Provider<NeeoWebServices> webServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Application> applicationProvider;

  public LiveStreamRepository_Factory(Provider<NeeoWebServices> webServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Application> applicationProvider) {
    this.webServiceProvider = webServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Calls each provider anew on every call and builds a new repository. Single-instance reuse
   * therefore depends on the scoping applied around this factory, not on the factory itself.
   */
  @Override
  public LiveStreamRepository get() {
    return newLiveStreamRepository(webServiceProvider.get(), sharedPreferencesProvider.get(), applicationProvider.get());
  }

  public static LiveStreamRepository_Factory create(Provider<NeeoWebServices> webServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Application> applicationProvider) {
    return new LiveStreamRepository_Factory(webServiceProvider, sharedPreferencesProvider, applicationProvider);
  }

  public static LiveStreamRepository newLiveStreamRepository(NeeoWebServices webService,
      SharedPreferences sharedPreferences, Application application) {
    return new LiveStreamRepository(webService, sharedPreferences, application);
  }
}
