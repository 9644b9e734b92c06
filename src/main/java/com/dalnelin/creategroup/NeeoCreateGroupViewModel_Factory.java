/*
 * Builds NeeoCreateGroupViewModel instances for dependency injection. Each get() pulls the
 * Application, SharedPreferences and AppExecutors from their Providers and constructs a new view
 * model. create wraps the Providers in a factory, while newNeeoCreateGroupViewModel builds a view
 * model directly from ready values without any Providers.
 */
package com.dalnelin.creategroup;

import android.app.Application;
import android.content.SharedPreferences;

import com.zenvinex.neeopost.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class NeeoCreateGroupViewModel_Factory implements Factory<NeeoCreateGroupViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public NeeoCreateGroupViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public NeeoCreateGroupViewModel get() {
    return new NeeoCreateGroupViewModel(
        applicationProvider.get(),
        sharedPreferencesProvider.get(),
        appExecutorsProvider.get());
  }

  public static NeeoCreateGroupViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new NeeoCreateGroupViewModel_Factory(
        applicationProvider, sharedPreferencesProvider, appExecutorsProvider);
  }

  public static NeeoCreateGroupViewModel newNeeoCreateGroupViewModel(Application application,
      SharedPreferences sharedPreferences, AppExecutors appExecutors) {
    return new NeeoCreateGroupViewModel(application, sharedPreferences, appExecutors);
  }
}
