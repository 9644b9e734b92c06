/*
 * Supplies NeeoAudienceSettingViewModel instances to Dagger, building a new one on each get call
 * from the repository provider.
 */
package com.dalnelin.dashboard.adsmanager.postad.audience;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoAudienceSettingViewModel_Factory implements Factory<NeeoAudienceSettingViewModel> {
  private final Provider<NeeoAudienceSettingRepository> repositoryProvider;

  public NeeoAudienceSettingViewModel_Factory(
      Provider<NeeoAudienceSettingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NeeoAudienceSettingViewModel get() {
    return newNeeoAudienceSettingViewModel(repositoryProvider.get());
  }

  public static NeeoAudienceSettingViewModel_Factory create(
      Provider<NeeoAudienceSettingRepository> repositoryProvider) {
    return new NeeoAudienceSettingViewModel_Factory(repositoryProvider);
  }

  /**
   * Constructs the view model from a ready repository; get uses it.
   */
  public static NeeoAudienceSettingViewModel newNeeoAudienceSettingViewModel(
      NeeoAudienceSettingRepository repository) {
    return new NeeoAudienceSettingViewModel(repository);
  }
}
