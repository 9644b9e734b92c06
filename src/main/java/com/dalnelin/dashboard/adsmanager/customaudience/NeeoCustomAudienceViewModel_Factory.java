/*
 * Supplies NeeoCustomAudienceViewModel instances. On each get() it asks its single repository
 * Provider for a repository and passes it to the constructor. create wraps a provider in a new
 * factory, and newNeeoCustomAudienceViewModel constructs directly from a ready repository.
 */
package com.dalnelin.dashboard.adsmanager.customaudience;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoCustomAudienceViewModel_Factory implements Factory<NeeoCustomAudienceViewModel> {
  private final Provider<NeeoCustomAudienceRepository> repositoryProvider;

  public NeeoCustomAudienceViewModel_Factory(
      Provider<NeeoCustomAudienceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NeeoCustomAudienceViewModel get() {
    return newNeeoCustomAudienceViewModel(repositoryProvider.get());
  }

  public static NeeoCustomAudienceViewModel_Factory create(
      Provider<NeeoCustomAudienceRepository> repositoryProvider) {
    return new NeeoCustomAudienceViewModel_Factory(repositoryProvider);
  }

  public static NeeoCustomAudienceViewModel newNeeoCustomAudienceViewModel(
      NeeoCustomAudienceRepository repository) {
    return new NeeoCustomAudienceViewModel(repository);
  }
}
