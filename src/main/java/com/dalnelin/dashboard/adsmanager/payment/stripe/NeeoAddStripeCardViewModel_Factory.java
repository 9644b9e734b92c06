/*
 * Builds NeeoAddStripeCardViewModel instances for injection. Each get call takes the repository
 * from its provider and constructs a new view model, and the static helpers build either the
 * factory or a view model directly.
 */
package com.dalnelin.dashboard.adsmanager.payment.stripe;

import com.dalnelin.dashboard.adsmanager.payment.NeeoPromotionPaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NeeoAddStripeCardViewModel_Factory implements Factory<NeeoAddStripeCardViewModel> {
  private final Provider<NeeoPromotionPaymentRepository> repositoryProvider;

  public NeeoAddStripeCardViewModel_Factory(
      Provider<NeeoPromotionPaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // No instance is cached, so every call returns a separate view model with its own empty card
  // model.
  @Override
  public NeeoAddStripeCardViewModel get() {
    return new NeeoAddStripeCardViewModel(repositoryProvider.get());
  }

  public static NeeoAddStripeCardViewModel_Factory create(
      Provider<NeeoPromotionPaymentRepository> repositoryProvider) {
    return new NeeoAddStripeCardViewModel_Factory(repositoryProvider);
  }

  public static NeeoAddStripeCardViewModel newNeeoAddStripeCardViewModel(NeeoPromotionPaymentRepository repository) {
    return new NeeoAddStripeCardViewModel(repository);
  }
}
