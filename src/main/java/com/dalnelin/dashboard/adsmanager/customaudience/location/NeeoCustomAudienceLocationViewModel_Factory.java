/*
 * Dagger factory that builds the country picker view model from a repository provider and an app
 * executors provider. get reads both providers on each call and returns a new view model built
 * from their values.
 */
package com.dalnelin.dashboard.adsmanager.customaudience.location;

import com.zenvinex.neeopost.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoCustomAudienceLocationViewModel_Factory implements Factory<NeeoCustomAudienceLocationViewModel> {
  private final Provider<NeeoCountriesRepository> repositoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public NeeoCustomAudienceLocationViewModel_Factory(
      Provider<NeeoCountriesRepository> repositoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public NeeoCustomAudienceLocationViewModel get() {
    // Values are resolved each time a view model is built, not when the factory is made.
    return newNeeoCustomAudienceLocationViewModel(repositoryProvider.get(), appExecutorsProvider.get());
  }

  public static NeeoCustomAudienceLocationViewModel_Factory create(
      Provider<NeeoCountriesRepository> repositoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new NeeoCustomAudienceLocationViewModel_Factory(repositoryProvider, appExecutorsProvider);
  }

  /**
   * Builds from ready values, in the constructor's order: repository, then executors.
   */
  public static NeeoCustomAudienceLocationViewModel newNeeoCustomAudienceLocationViewModel(
      NeeoCountriesRepository repository, AppExecutors appExecutors) {
    return new NeeoCustomAudienceLocationViewModel(repository, appExecutors);
  }
}
