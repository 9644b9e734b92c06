/*
 * Supplies NeeoFinalizeAdViewModel instances to Dagger. get builds a new view model from the
 * repository provider on every call, and the static helpers build one from a provider or from a
 * ready repository.
 */
package com.dalnelin.dashboard.adsmanager.postad.finalize;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoFinalizeAdViewModel_Factory implements Factory<NeeoFinalizeAdViewModel> {
  private final Provider<NeeoFinalizeAdRepository> repositoryProvider;

  public NeeoFinalizeAdViewModel_Factory(
      Provider<NeeoFinalizeAdRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NeeoFinalizeAdViewModel get() {
    return new NeeoFinalizeAdViewModel(repositoryProvider.get());
  }

  public static NeeoFinalizeAdViewModel_Factory create(
      Provider<NeeoFinalizeAdRepository> repositoryProvider) {
    return new NeeoFinalizeAdViewModel_Factory(repositoryProvider);
  }

  public static NeeoFinalizeAdViewModel newNeeoFinalizeAdViewModel(
      NeeoFinalizeAdRepository repository) {
    return new NeeoFinalizeAdViewModel(repository);
  }
}
