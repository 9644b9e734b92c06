/*
 * Builds the list view model for Dagger, taking the repository from a provider.
 */
package com.dalnelin.dashboard.adsmanager.customaudience.list;

import com.dalnelin.dashboard.adsmanager.customaudience.NeeoCustomAudienceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoCustomAudienceListViewModel_Factory implements Factory<NeeoCustomAudienceListViewModel> {
  private final Provider<NeeoCustomAudienceRepository> repositoryProvider;

  public NeeoCustomAudienceListViewModel_Factory(
      Provider<NeeoCustomAudienceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NeeoCustomAudienceListViewModel get() {
    // Each get reads the provider and constructs a new view model; any reuse across screens comes
    // from ViewModelProvider, not from here.
    return new NeeoCustomAudienceListViewModel(repositoryProvider.get());
  }

  public static NeeoCustomAudienceListViewModel_Factory create(
      Provider<NeeoCustomAudienceRepository> repositoryProvider) {
    return new NeeoCustomAudienceListViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model directly from a repository already in hand, skipping the provider.
   */
  public static NeeoCustomAudienceListViewModel newNeeoCustomAudienceListViewModel(
      NeeoCustomAudienceRepository repository) {
    return new NeeoCustomAudienceListViewModel(repository);
  }
}
