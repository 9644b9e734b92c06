/*
 * Supplies payment method view models for injection, building each one with a repository taken
 * from the provider at that moment.
 */
package com.dalnelin.dashboard.adsmanager.payment.methods;

import com.dalnelin.dashboard.adsmanager.payment.NeeoPromotionPaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoPaymentMethodViewModel_Factory implements Factory<NeeoPaymentMethodViewModel> {
  private final Provider<NeeoPromotionPaymentRepository> repositoryProvider;

  public NeeoPaymentMethodViewModel_Factory(
      Provider<NeeoPromotionPaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NeeoPaymentMethodViewModel get() {
    // Returns a new view model on every call.
    return new NeeoPaymentMethodViewModel(repositoryProvider.get());
  }

  public static NeeoPaymentMethodViewModel_Factory create(
      Provider<NeeoPromotionPaymentRepository> repositoryProvider) {
    return new NeeoPaymentMethodViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model directly from a repository already in hand, without a provider.
   */
  public static NeeoPaymentMethodViewModel newNeeoPaymentMethodViewModel(
      NeeoPromotionPaymentRepository repository) {
    return new NeeoPaymentMethodViewModel(repository);
  }
}
