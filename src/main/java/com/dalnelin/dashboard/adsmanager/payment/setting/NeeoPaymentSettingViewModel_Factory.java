/*
 * Builds NeeoPaymentSettingViewModel instances for injection. Each get call takes the repository
 * from its provider and constructs a new view model, and the static helpers build either the
 * factory or a view model directly.
 */
package com.dalnelin.dashboard.adsmanager.payment.setting;

import com.dalnelin.dashboard.adsmanager.payment.NeeoPromotionPaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NeeoPaymentSettingViewModel_Factory implements Factory<NeeoPaymentSettingViewModel> {
  private final Provider<NeeoPromotionPaymentRepository> repositoryProvider;

  public NeeoPaymentSettingViewModel_Factory(
      Provider<NeeoPromotionPaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // No instance is cached, so every call returns a separate view model.
  @Override
  public NeeoPaymentSettingViewModel get() {
    return new NeeoPaymentSettingViewModel(repositoryProvider.get());
  }

  public static NeeoPaymentSettingViewModel_Factory create(
      Provider<NeeoPromotionPaymentRepository> repositoryProvider) {
    return new NeeoPaymentSettingViewModel_Factory(repositoryProvider);
  }

  public static NeeoPaymentSettingViewModel newNeeoPaymentSettingViewModel(NeeoPromotionPaymentRepository repository) {
    return new NeeoPaymentSettingViewModel(repository);
  }
}
