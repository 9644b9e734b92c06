/*
 * Supplies NotificationViewModel instances for dependency injection: get() asks the held providers
 * for a post repository and a follow-request repository and passes them to the view model's
 * three-argument constructor. create only wraps the two providers, while newNotificationViewModel
 * builds from instances the caller already holds.
 */
package com.zenvinex.neeopost.ui.notifications;

import com.zenvinex.neeopost.repository.FollowRequestRepository;
import com.zenvinex.neeopost.repository.NPPostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<NPPostRepository> npPostRepositoryProvider;

  private final Provider<FollowRequestRepository> followRequestRepositoryProvider;

  public NotificationViewModel_Factory(Provider<NPPostRepository> npPostRepositoryProvider,
      Provider<FollowRequestRepository> followRequestRepositoryProvider) {
    this.npPostRepositoryProvider = npPostRepositoryProvider;
    this.followRequestRepositoryProvider = followRequestRepositoryProvider;
  }

  @Override
  public NotificationViewModel get() {
    // The post repository provider is asked twice, once for the first and once for the third
    // argument, so the two arguments are the same object only if that provider returns the same
    // one each time.
    return new NotificationViewModel(npPostRepositoryProvider.get(), followRequestRepositoryProvider.get(), npPostRepositoryProvider.get());
  }

  public static NotificationViewModel_Factory create(
      Provider<NPPostRepository> npPostRepositoryProvider,
      Provider<FollowRequestRepository> followRequestRepositoryProvider) {
    return new NotificationViewModel_Factory(npPostRepositoryProvider, followRequestRepositoryProvider);
  }

  public static NotificationViewModel newNotificationViewModel(NPPostRepository npPostRepository,
      FollowRequestRepository followRequestRepository,
      NPPostRepository npPostRepository1) {
    return new NotificationViewModel(npPostRepository, followRequestRepository, npPostRepository1);
  }
}
