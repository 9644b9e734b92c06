/*
 * Builds FollowingDetailViewModel instances. get asks each of the three repository providers for a
 * value on every call and passes them to the constructor, so each call produces a separate view
 * model. create wraps the providers in a factory, and newFollowingDetailViewModel builds a view
 * model directly from repositories that are already available.
 */
package com.zenvinex.neeopost.ui.profile.FollowingDetails;

import com.zenvinex.neeopost.repository.AllFriendsRepository;
import com.zenvinex.neeopost.repository.FollowRequestRepository;
import com.zenvinex.neeopost.repository.NPPostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowingDetailViewModel_Factory implements Factory<FollowingDetailViewModel> {
  private final Provider<AllFriendsRepository> allFriendsRepositoryProvider;

  private final Provider<FollowRequestRepository> followRequestRepositoryProvider;

  private final Provider<NPPostRepository> npPostRepositoryProvider;

  public FollowingDetailViewModel_Factory(Provider<AllFriendsRepository> allFriendsRepositoryProvider,
      Provider<FollowRequestRepository> followRequestRepositoryProvider,
      Provider<NPPostRepository> npPostRepositoryProvider) {
    this.allFriendsRepositoryProvider = allFriendsRepositoryProvider;
    this.followRequestRepositoryProvider = followRequestRepositoryProvider;
    this.npPostRepositoryProvider = npPostRepositoryProvider;
  }

  @Override
  public FollowingDetailViewModel get() {
    // The arguments are passed in the constructor's order: friends repository, follow-request
    // repository, post repository.
    return newFollowingDetailViewModel(allFriendsRepositoryProvider.get(), followRequestRepositoryProvider.get(), npPostRepositoryProvider.get());
  }

  public static FollowingDetailViewModel_Factory create(
      Provider<AllFriendsRepository> allFriendsRepositoryProvider,
      Provider<FollowRequestRepository> followRequestRepositoryProvider,
      Provider<NPPostRepository> npPostRepositoryProvider) {
    return new FollowingDetailViewModel_Factory(allFriendsRepositoryProvider, followRequestRepositoryProvider, npPostRepositoryProvider);
  }

  public static FollowingDetailViewModel newFollowingDetailViewModel(
      AllFriendsRepository allFriendsRepository, FollowRequestRepository followRequestRepository,
      NPPostRepository npPostRepository) {
    return new FollowingDetailViewModel(allFriendsRepository, followRequestRepository, npPostRepository);
  }
}
