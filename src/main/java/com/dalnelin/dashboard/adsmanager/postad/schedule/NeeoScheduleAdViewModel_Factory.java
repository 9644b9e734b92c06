/*
 * Builds NeeoScheduleAdViewModel instances for Dagger. The instance factory takes a repository
 * from its provider on each get call, while the static helper takes a repository directly. create
 * only wraps the provider, and no repository is obtained until get runs.
 */
package com.dalnelin.dashboard.adsmanager.postad.schedule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoScheduleAdViewModel_Factory implements Factory<NeeoScheduleAdViewModel> {
  private final Provider<NeeoScheduleAdRepository> repositoryProvider;

  public NeeoScheduleAdViewModel_Factory(Provider<NeeoScheduleAdRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NeeoScheduleAdViewModel get() {
    return new NeeoScheduleAdViewModel(repositoryProvider.get());
  }

  public static NeeoScheduleAdViewModel_Factory create(
      Provider<NeeoScheduleAdRepository> repositoryProvider) {
    return new NeeoScheduleAdViewModel_Factory(repositoryProvider);
  }

  public static NeeoScheduleAdViewModel newNeeoScheduleAdViewModel(
      NeeoScheduleAdRepository repository) {
    return new NeeoScheduleAdViewModel(repository);
  }
}
