/*
 * Dagger factory for the full-screen post view model: each get() call builds a new instance with a
 * repository taken from the provider. The static helpers wrap a provider or build an instance
 * directly from a given repository.
 */
package com.dalnelin.dashboard.social.videopost;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoFullScreenPostViewModel_Factory implements Factory<NeeoFullScreenPostViewModel> {
  private final Provider<NeeoFullScreenPostRepository> repositoryProvider;

  public NeeoFullScreenPostViewModel_Factory(
      Provider<NeeoFullScreenPostRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NeeoFullScreenPostViewModel get() {
    return new NeeoFullScreenPostViewModel(repositoryProvider.get());
  }

  public static NeeoFullScreenPostViewModel_Factory create(
      Provider<NeeoFullScreenPostRepository> repositoryProvider) {
    return new NeeoFullScreenPostViewModel_Factory(repositoryProvider);
  }

  public static NeeoFullScreenPostViewModel newNeeoFullScreenPostViewModel(NeeoFullScreenPostRepository repository) {
    return new NeeoFullScreenPostViewModel(repository);
  }
}
