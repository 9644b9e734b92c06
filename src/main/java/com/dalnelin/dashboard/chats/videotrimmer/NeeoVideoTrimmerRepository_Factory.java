/*
 * Builds NeeoVideoTrimmerRepository instances from four providers. get() pulls one value from each
 * provider in the constructor's order and hands them to newNeeoVideoTrimmerRepository. The static
 * create and newNeeoVideoTrimmerRepository helpers let other wiring code build the factory, or a
 * repository, without calling either constructor directly.
 */
package com.dalnelin.dashboard.chats.videotrimmer;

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
public final class NeeoVideoTrimmerRepository_Factory implements Factory<NeeoVideoTrimmerRepository> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<NeeoBaseApp> contextProvider;

  private final Provider<NeeoWebServices> webServicesProvider;

  public NeeoVideoTrimmerRepository_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    this.preferencesProvider = preferencesProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.contextProvider = contextProvider;
    this.webServicesProvider = webServicesProvider;
  }

  @Override
  public NeeoVideoTrimmerRepository get() {
    // Nothing is cached, so every call asks each provider again and constructs a new repository.
    return newNeeoVideoTrimmerRepository(preferencesProvider.get(), appExecutorsProvider.get(), contextProvider.get(), webServicesProvider.get());
  }

  public static NeeoVideoTrimmerRepository_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    return new NeeoVideoTrimmerRepository_Factory(preferencesProvider, appExecutorsProvider, contextProvider, webServicesProvider);
  }

  // The parameter order must match the repository constructor: preferences, executors,
  // application, then web services.
  public static NeeoVideoTrimmerRepository newNeeoVideoTrimmerRepository(
      SharedPreferences preferences, AppExecutors appExecutors, NeeoBaseApp context,
      NeeoWebServices webService) {
    return new NeeoVideoTrimmerRepository(preferences, appExecutors, context, webService);
  }
}
