/*
 * Supplies NeeoHashTagViewModel to Dagger, building a new view model from the repository provider
 * on every get(); the static helper builds one directly from a repository.
 */
package com.dalnelin.dashboard.social.hashtags;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoHashTagViewModel_Factory implements Factory<NeeoHashTagViewModel> {
  private final Provider<NeeoHashTagRepository> repositoryProvider;

  public NeeoHashTagViewModel_Factory(Provider<NeeoHashTagRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NeeoHashTagViewModel get() {
    // The repository is resolved on each call; whether it is shared depends on its provider.
    return new NeeoHashTagViewModel(repositoryProvider.get());
  }

  public static NeeoHashTagViewModel_Factory create(
      Provider<NeeoHashTagRepository> repositoryProvider) {
    return new NeeoHashTagViewModel_Factory(repositoryProvider);
  }

  public static NeeoHashTagViewModel newNeeoHashTagViewModel(NeeoHashTagRepository repository) {
    return new NeeoHashTagViewModel(repository);
  }
}
