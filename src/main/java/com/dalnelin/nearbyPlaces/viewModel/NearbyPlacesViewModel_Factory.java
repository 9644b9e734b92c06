/*
 * Creates NearbyPlacesViewModel instances for dependency injection. Each get call takes a
 * repository from the provider and builds a new view model, so callers get a separate instance
 * every time. The static newNearbyPlacesViewModel builds one directly from a repository the caller
 * already holds, without going through a provider.
 */
package com.dalnelin.nearbyPlaces.viewModel;

import com.dalnelin.nearbyPlaces.repository.NearbyPlacesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearbyPlacesViewModel_Factory implements Factory<NearbyPlacesViewModel> {
  private final Provider<NearbyPlacesRepository> repositoryProvider;

  public NearbyPlacesViewModel_Factory(Provider<NearbyPlacesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NearbyPlacesViewModel get() {
    return new NearbyPlacesViewModel(repositoryProvider.get());
  }

  public static NearbyPlacesViewModel_Factory create(
      Provider<NearbyPlacesRepository> repositoryProvider) {
    return new NearbyPlacesViewModel_Factory(repositoryProvider);
  }

  public static NearbyPlacesViewModel newNearbyPlacesViewModel(NearbyPlacesRepository repository) {
    return new NearbyPlacesViewModel(repository);
  }
}
