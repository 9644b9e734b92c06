/*
 * Dagger factory for PrivateRequestViewModel. get() asks the provider for a repository on every
 * call. create wraps a provider. newPrivateRequestViewModel builds the view model straight from a
 * repository already at hand, without any provider.
 */
package com.zenvinex.neeopost.ui.notifications;

import com.zenvinex.neeopost.repository.FollowRequestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new view model from the repository its provider gives.
 */
public final class PrivateRequestViewModel_Factory implements Factory<PrivateRequestViewModel> {
  private final Provider<FollowRequestRepository> followRequestRepositoryProvider;

  public PrivateRequestViewModel_Factory(
      Provider<FollowRequestRepository> followRequestRepositoryProvider) {
    this.followRequestRepositoryProvider = followRequestRepositoryProvider;
  }

  @Override
  public PrivateRequestViewModel get() {
    // Whether repeated view models share one repository depends on the provider's scope, not on
    // this factory.
    return new PrivateRequestViewModel(followRequestRepositoryProvider.get());
  }

  public static PrivateRequestViewModel_Factory create(
      Provider<FollowRequestRepository> followRequestRepositoryProvider) {
    return new PrivateRequestViewModel_Factory(followRequestRepositoryProvider);
  }

  public static PrivateRequestViewModel newPrivateRequestViewModel(
      FollowRequestRepository followRequestRepository) {
    return new PrivateRequestViewModel(followRequestRepository);
  }
}
