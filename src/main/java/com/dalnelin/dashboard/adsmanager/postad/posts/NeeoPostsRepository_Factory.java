/*
 * Creates NeeoPostsRepository objects from four providers: shared preferences, app executors, the
 * application object and the web services client. get takes one value from each provider and
 * passes them to the constructor in that order, so each call builds a new repository. create wraps
 * the providers, and newNeeoPostsRepository builds a repository from values already at hand.
 */
package com.dalnelin.dashboard.adsmanager.postad.posts;

import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NeeoPostsRepository_Factory implements Factory<NeeoPostsRepository> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  // Supplies the NeeoBaseApp that the repository receives as its context argument.
  private final Provider<NeeoBaseApp> contextProvider;

  private final Provider<NeeoWebServices> webServicesProvider;

  public NeeoPostsRepository_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    this.preferencesProvider = preferencesProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.contextProvider = contextProvider;
    this.webServicesProvider = webServicesProvider;
  }

  @Override
  public NeeoPostsRepository get() {
    // The providers are read in constructor order on every call; nothing here keeps or reuses the
    // repository it returns.
    return newNeeoPostsRepository(preferencesProvider.get(), appExecutorsProvider.get(), contextProvider.get(), webServicesProvider.get());
  }

  public static NeeoPostsRepository_Factory create(
      Provider<SharedPreferences> preferencesProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<NeeoBaseApp> contextProvider, Provider<NeeoWebServices> webServicesProvider) {
    return new NeeoPostsRepository_Factory(preferencesProvider, appExecutorsProvider, contextProvider, webServicesProvider);
  }

  public static NeeoPostsRepository newNeeoPostsRepository(SharedPreferences preferences,
      AppExecutors appExecutors, NeeoBaseApp context, NeeoWebServices webServices) {
    return new NeeoPostsRepository(preferences, appExecutors, context, webServices);
  }
}
