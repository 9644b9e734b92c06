/*
 * Supplies NeeoChooseContactViewModel objects to Dagger from a repository Provider, which is
 * resolved again on each get(). create wraps a provider, and newNeeoChooseContactViewModel builds
 * directly from a repository that is already resolved.
 */
package com.dalnelin.dashboard.choosecontact;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoChooseContactViewModel_Factory implements Factory<NeeoChooseContactViewModel> {
  private final Provider<NeeoChooseContactRepository> repositoryProvider;

  public NeeoChooseContactViewModel_Factory(Provider<NeeoChooseContactRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NeeoChooseContactViewModel get() {
    // Every get() builds a new view model, and ViewModelProvider decides whether that instance is
    // kept or reused.
    return new NeeoChooseContactViewModel(repositoryProvider.get());
  }

  public static NeeoChooseContactViewModel_Factory create(
      Provider<NeeoChooseContactRepository> repositoryProvider) {
    return new NeeoChooseContactViewModel_Factory(repositoryProvider);
  }

  public static NeeoChooseContactViewModel newNeeoChooseContactViewModel(
      NeeoChooseContactRepository repository) {
    return new NeeoChooseContactViewModel(repository);
  }
}
