/*
 * Supplies NeeoHashTagRepository instances to Dagger by pulling the four dependencies from their
 * providers and passing them to the repository constructor. get() resolves every provider on each
 * call and constructs a new repository. create() wraps the providers into a factory, while
 * newNeeoHashTagRepository() builds a repository directly from values the caller already holds.
 */
package com.dalnelin.dashboard.social.hashtags;

import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoHashTagRepository_Factory implements Factory<NeeoHashTagRepository> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<NeeoBaseApp> contextProvider;

  private final Provider<NeeoWebServices> webServicesProvider;

  public NeeoHashTagRepository_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    this.preferencesProvider = preferencesProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.contextProvider = contextProvider;
    this.webServicesProvider = webServicesProvider;
  }

  @Override
  public NeeoHashTagRepository get() {
    // Providers are read here rather than in the constructor, so each get() asks them afresh
    // instead of reusing values captured at construction.
    return new NeeoHashTagRepository(preferencesProvider.get(), appExecutorsProvider.get(), contextProvider.get(), webServicesProvider.get());
  }

  public static NeeoHashTagRepository_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    return new NeeoHashTagRepository_Factory(preferencesProvider, appExecutorsProvider, contextProvider, webServicesProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold all four dependencies.
   */
  public static NeeoHashTagRepository newNeeoHashTagRepository(SharedPreferences preferences,
      AppExecutors appExecutors, NeeoBaseApp context, NeeoWebServices webServices) {
    return new NeeoHashTagRepository(preferences, appExecutors, context, webServices);
  }
}
