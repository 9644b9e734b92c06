/*
 * Creates NeeoPaymentReceiptsViewModel instances. get takes a repository from the provider each
 * time and passes it to the constructor, so every call gives a new view model.
 */
package com.dalnelin.dashboard.adsmanager.payment.receipts;

import com.dalnelin.dashboard.adsmanager.payment.NeeoPromotionPaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoPaymentReceiptsViewModel_Factory implements Factory<NeeoPaymentReceiptsViewModel> {
  private final Provider<NeeoPromotionPaymentRepository> repositoryProvider;

  public NeeoPaymentReceiptsViewModel_Factory(
      Provider<NeeoPromotionPaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NeeoPaymentReceiptsViewModel get() {
    return newNeeoPaymentReceiptsViewModel(repositoryProvider.get());
  }

  public static NeeoPaymentReceiptsViewModel_Factory create(
      Provider<NeeoPromotionPaymentRepository> repositoryProvider) {
    return new NeeoPaymentReceiptsViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds a view model straight from a repository already in hand; get uses the same path.
   */
  public static NeeoPaymentReceiptsViewModel newNeeoPaymentReceiptsViewModel(
      NeeoPromotionPaymentRepository repository) {
    return new NeeoPaymentReceiptsViewModel(repository);
  }
}
