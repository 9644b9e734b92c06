/*
 * Dagger factory that builds the view model from a repository provider. It makes a new view model
 * on every get(), and its static helpers wrap a provider or take a ready repository directly.
 */
package com.dalnelin.dashboard.adsmanager.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoAdsManagerViewModel_Factory implements Factory<NeeoAdsManagerViewModel> {
  private final Provider<NeeoAdsManagerRepository> repositoryProvider;

  public NeeoAdsManagerViewModel_Factory(Provider<NeeoAdsManagerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NeeoAdsManagerViewModel get() {
    return new NeeoAdsManagerViewModel(repositoryProvider.get());
  }

  public static NeeoAdsManagerViewModel_Factory create(
      Provider<NeeoAdsManagerRepository> repositoryProvider) {
    return new NeeoAdsManagerViewModel_Factory(repositoryProvider);
  }

  public static NeeoAdsManagerViewModel newNeeoAdsManagerViewModel(
      NeeoAdsManagerRepository repository) {
    return new NeeoAdsManagerViewModel(repository);
  }
}
