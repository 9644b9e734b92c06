/*
 * Dagger factory that builds a new NeeoAdsViewModel on each get() call, resolving the
 * NeeoAdsRepository provider at that moment. newNeeoAdsViewModel does the same from a repository
 * the caller already holds.
 */
package com.dalnelin.dashboard.adsmanager.ads;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NeeoAdsViewModel_Factory implements Factory<NeeoAdsViewModel> {
  private final Provider<NeeoAdsRepository> repositoryProvider;

  public NeeoAdsViewModel_Factory(Provider<NeeoAdsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NeeoAdsViewModel get() {
    return new NeeoAdsViewModel(repositoryProvider.get());
  }

  public static NeeoAdsViewModel_Factory create(Provider<NeeoAdsRepository> repositoryProvider) {
    return new NeeoAdsViewModel_Factory(repositoryProvider);
  }

  public static NeeoAdsViewModel newNeeoAdsViewModel(NeeoAdsRepository repository) {
    return new NeeoAdsViewModel(repository);
  }
}
