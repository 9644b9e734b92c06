/*
 * Builds NeeoSocialPostRepository instances through Dagger's Factory interface. The four providers
 * are stored at construction. get() pulls one value from each and passes them to the static
 * constructor helper. That helper can also be called directly when the dependencies are already in
 * hand.
 */
package com.dalnelin.dashboard.social.post;

import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoSocialPostRepository_Factory implements Factory<NeeoSocialPostRepository> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<NeeoBaseApp> contextProvider;

  private final Provider<NeeoWebServices> webServicesProvider;

  public NeeoSocialPostRepository_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    this.preferencesProvider = preferencesProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.contextProvider = contextProvider;
    this.webServicesProvider = webServicesProvider;
  }

  @Override
  public NeeoSocialPostRepository get() {
    // Each call asks every provider again and creates a new repository, so no instance is cached
    // here; any sharing depends on what the providers return.
    return newNeeoSocialPostRepository(preferencesProvider.get(), appExecutorsProvider.get(), contextProvider.get(), webServicesProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it only wraps the providers and resolves
   * nothing until get() is called.
   */
  public static NeeoSocialPostRepository_Factory create(
      Provider<SharedPreferences> preferencesProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<NeeoBaseApp> contextProvider, Provider<NeeoWebServices> webServicesProvider) {
    return new NeeoSocialPostRepository_Factory(preferencesProvider, appExecutorsProvider, contextProvider, webServicesProvider);
  }

  public static NeeoSocialPostRepository newNeeoSocialPostRepository(
      SharedPreferences preferences, AppExecutors executors, NeeoBaseApp context,
      NeeoWebServices webServices) {
    return new NeeoSocialPostRepository(preferences, executors, context, webServices);
  }
}
