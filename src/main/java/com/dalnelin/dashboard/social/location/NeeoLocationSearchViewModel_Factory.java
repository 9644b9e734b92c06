/*
 * Supplies NeeoLocationSearchViewModel for Dagger. get() takes a repository from the held provider
 * and passes it to the static newNeeoLocationSearchViewModel, so each call yields a new view
 * model, while create() builds the factory from that provider.
 */
package com.dalnelin.dashboard.social.location;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoLocationSearchViewModel_Factory implements Factory<NeeoLocationSearchViewModel> {
  private final Provider<NeeoLocationSearchRepository> repositoryProvider;

  public NeeoLocationSearchViewModel_Factory(
      Provider<NeeoLocationSearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NeeoLocationSearchViewModel get() {
    // The provider is asked for a repository again on every call.
    return newNeeoLocationSearchViewModel(repositoryProvider.get());
  }

  public static NeeoLocationSearchViewModel_Factory create(
      Provider<NeeoLocationSearchRepository> repositoryProvider) {
    return new NeeoLocationSearchViewModel_Factory(repositoryProvider);
  }

  public static NeeoLocationSearchViewModel newNeeoLocationSearchViewModel(
      NeeoLocationSearchRepository repository) {
    return new NeeoLocationSearchViewModel(repository);
  }
}
