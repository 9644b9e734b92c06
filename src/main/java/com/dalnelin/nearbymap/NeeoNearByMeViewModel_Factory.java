/*
 * Dagger factory for NeeoNearByMeViewModel. get() reads the repository provider and passes its
 * value to a new view model; create() only wraps the provider.
 */
package com.dalnelin.nearbymap;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating {@link NeeoNearByMeViewModel}.
 */
public final class NeeoNearByMeViewModel_Factory implements Factory<NeeoNearByMeViewModel> {
  private final Provider<NeeoNearByMeRepository> repositoryProvider;

  public NeeoNearByMeViewModel_Factory(Provider<NeeoNearByMeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NeeoNearByMeViewModel get() {
    // Each call builds a new view model, because this factory keeps none.
    return new NeeoNearByMeViewModel(repositoryProvider.get());
  }

  public static NeeoNearByMeViewModel_Factory create(
      Provider<NeeoNearByMeRepository> repositoryProvider) {
    return new NeeoNearByMeViewModel_Factory(repositoryProvider);
  }

  /**
   * For callers that already hold a repository.
   */
  public static NeeoNearByMeViewModel newNeeoNearByMeViewModel(NeeoNearByMeRepository repository) {
    return new NeeoNearByMeViewModel(repository);
  }
}
