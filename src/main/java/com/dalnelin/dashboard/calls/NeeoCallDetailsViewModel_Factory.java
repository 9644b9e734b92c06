/*
 * Creates NeeoCallDetailsViewModel for Dagger, taking a NeeoCallInfomationRepository from the
 * provider on every get, so each call yields a new view model. newNeeoCallDetailsViewModel builds
 * one from a repository already in hand.
 */
package com.dalnelin.dashboard.calls;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoCallDetailsViewModel_Factory implements Factory<NeeoCallDetailsViewModel> {
  private final Provider<NeeoCallInfomationRepository> repositoryProvider;

  public NeeoCallDetailsViewModel_Factory(
      Provider<NeeoCallInfomationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NeeoCallDetailsViewModel get() {
    return new NeeoCallDetailsViewModel(repositoryProvider.get());
  }

  public static NeeoCallDetailsViewModel_Factory create(
      Provider<NeeoCallInfomationRepository> repositoryProvider) {
    // Only stores the provider; no repository is requested here.
    return new NeeoCallDetailsViewModel_Factory(repositoryProvider);
  }

  public static NeeoCallDetailsViewModel newNeeoCallDetailsViewModel(
      NeeoCallInfomationRepository repository) {
    return new NeeoCallDetailsViewModel(repository);
  }
}
