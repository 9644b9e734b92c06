/*
 * Dagger factory that builds NeeoCallInfoViewModel from three providers. Each get() asks every
 * provider for an instance and passes them to the constructor, so every call creates a new view
 * model. Whether the repository, preferences and executors are shared between those view models
 * depends on how the providers are scoped. create wraps the given providers in a new factory, and
 * newNeeoCallInfoViewModel skips the providers and builds directly from instances supplied by the
 * caller.
 */
package com.dalnelin.dashboard.calls.calldetails;

import android.content.SharedPreferences;

import com.dalnelin.dashboard.calls.NeeoCallInfomationRepository;
import com.zenvinex.neeopost.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoCallInfoViewModel_Factory implements Factory<NeeoCallInfoViewModel> {
  private final Provider<NeeoCallInfomationRepository> repositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public NeeoCallInfoViewModel_Factory(
      Provider<NeeoCallInfomationRepository> repositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public NeeoCallInfoViewModel get() {
    // Arguments follow the constructor's order. Every call repeats the constructor's work of
    // reading the stored phone number and wiring the switchMap.
    return new NeeoCallInfoViewModel(repositoryProvider.get(), sharedPreferencesProvider.get(), appExecutorsProvider.get());
  }

  public static NeeoCallInfoViewModel_Factory create(
      Provider<NeeoCallInfomationRepository> repositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new NeeoCallInfoViewModel_Factory(repositoryProvider, sharedPreferencesProvider, appExecutorsProvider);
  }

  public static NeeoCallInfoViewModel newNeeoCallInfoViewModel(
      NeeoCallInfomationRepository repository, SharedPreferences sharedPreferences,
      AppExecutors appExecutors) {
    return new NeeoCallInfoViewModel(repository, sharedPreferences, appExecutors);
  }
}
