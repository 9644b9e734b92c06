/*
 * Dagger Factory for NeeoPostAdViewModel: get resolves the repository provider and constructs a
 * new view model.
 */
package com.dalnelin.dashboard.adsmanager.postad;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoPostAdViewModel_Factory implements Factory<NeeoPostAdViewModel> {
  private final Provider<NeeoPostAdRepository> repositoryProvider;

  public NeeoPostAdViewModel_Factory(Provider<NeeoPostAdRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * A new instance on every call. Reuse across configuration changes comes from ViewModelProvider
   * in NeeoPostAdActivity, not from here.
   */
  @Override
  public NeeoPostAdViewModel get() {
    return newNeeoPostAdViewModel(repositoryProvider.get());
  }

  public static NeeoPostAdViewModel_Factory create(
      Provider<NeeoPostAdRepository> repositoryProvider) {
    return new NeeoPostAdViewModel_Factory(repositoryProvider);
  }

  public static NeeoPostAdViewModel newNeeoPostAdViewModel(NeeoPostAdRepository repository) {
    return new NeeoPostAdViewModel(repository);
  }
}
