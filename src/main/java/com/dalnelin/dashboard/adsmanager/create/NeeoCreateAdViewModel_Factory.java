/*
 * Creates a NeeoCreateAdViewModel from a repository that is taken from its provider again on every
 * get call.
 */
package com.dalnelin.dashboard.adsmanager.create;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoCreateAdViewModel_Factory implements Factory<NeeoCreateAdViewModel> {
  private final Provider<NeeoCreateAdRepository> neeoCreateAdRepositoryProvider;

  public NeeoCreateAdViewModel_Factory(
      Provider<NeeoCreateAdRepository> neeoCreateAdRepositoryProvider) {
    this.neeoCreateAdRepositoryProvider = neeoCreateAdRepositoryProvider;
  }

  @Override
  public NeeoCreateAdViewModel get() {
    return newNeeoCreateAdViewModel(neeoCreateAdRepositoryProvider.get());
  }

  public static NeeoCreateAdViewModel_Factory create(
      Provider<NeeoCreateAdRepository> neeoCreateAdRepositoryProvider) {
    return new NeeoCreateAdViewModel_Factory(neeoCreateAdRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository; get delegates to it.
   */
  public static NeeoCreateAdViewModel newNeeoCreateAdViewModel(
      NeeoCreateAdRepository neeoCreateAdRepository) {
    return new NeeoCreateAdViewModel(neeoCreateAdRepository);
  }
}
