/*
 * Builds NeeoChatsRepository instances from four providers: the content resolver, app executors,
 * application and shared preferences. get() asks each provider for a value and passes the values
 * to the constructor through newNeeoChatsRepository. create wraps a set of providers in a new
 * factory.
 */
package com.dalnelin.dashboard.chats;

import android.content.ContentResolver;
import android.content.SharedPreferences;

import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoChatsRepository_Factory implements Factory<NeeoChatsRepository> {
  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<NeeoBaseApp> applicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NeeoChatsRepository_Factory(Provider<ContentResolver> contentResolverProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NeeoBaseApp> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contentResolverProvider = contentResolverProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public NeeoChatsRepository get() {
    // Each call builds a new repository. Whether the dependencies are shared between repositories
    // depends on the providers supplied.
    return newNeeoChatsRepository(contentResolverProvider.get(), appExecutorsProvider.get(), applicationProvider.get(), sharedPreferencesProvider.get());
  }

  public static NeeoChatsRepository_Factory create(
      Provider<ContentResolver> contentResolverProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NeeoBaseApp> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NeeoChatsRepository_Factory(contentResolverProvider, appExecutorsProvider, applicationProvider, sharedPreferencesProvider);
  }

  /**
   * Static path to the constructor, usable with values already in hand and without a factory
   * instance.
   */
  public static NeeoChatsRepository newNeeoChatsRepository(ContentResolver contentResolver,
      AppExecutors appExecutors, NeeoBaseApp application, SharedPreferences sharedPreferences) {
    return new NeeoChatsRepository(contentResolver, appExecutors, application, sharedPreferences);
  }
}
