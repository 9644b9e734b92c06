/*
 * Builds NPProfileViewModel instances for Dagger from three repository providers. get() asks each
 * provider for a value and passes the values to the constructor as self-post, follow-request and
 * post repository, in that order. Every get() call constructs a new view model. create wraps a set
 * of providers, and newNPProfileViewModel builds one directly from repository values already in
 * hand.
 */
package com.zenvinex.neeopost.ui.profile;

import com.zenvinex.neeopost.repository.FollowRequestRepository;
import com.zenvinex.neeopost.repository.NPPostRepository;
import com.zenvinex.neeopost.repository.NPSelfPostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NPProfileViewModel_Factory implements Factory<NPProfileViewModel> {
  private final Provider<NPSelfPostRepository> selfPostRepositoryProvider;

  private final Provider<FollowRequestRepository> followRequestRepositoryProvider;

  private final Provider<NPPostRepository> postRepositoryProvider;

  public NPProfileViewModel_Factory(Provider<NPSelfPostRepository> selfPostRepositoryProvider,
      Provider<FollowRequestRepository> followRequestRepositoryProvider,
      Provider<NPPostRepository> postRepositoryProvider) {
    this.selfPostRepositoryProvider = selfPostRepositoryProvider;
    this.followRequestRepositoryProvider = followRequestRepositoryProvider;
    this.postRepositoryProvider = postRepositoryProvider;
  }

  @Override
  public NPProfileViewModel get() {
    // Each provider is asked once per call, and the resulting view model is not cached here.
    return new NPProfileViewModel(selfPostRepositoryProvider.get(), followRequestRepositoryProvider.get(), postRepositoryProvider.get());
  }

  public static NPProfileViewModel_Factory create(
      Provider<NPSelfPostRepository> selfPostRepositoryProvider,
      Provider<FollowRequestRepository> followRequestRepositoryProvider,
      Provider<NPPostRepository> postRepositoryProvider) {
    return new NPProfileViewModel_Factory(selfPostRepositoryProvider, followRequestRepositoryProvider, postRepositoryProvider);
  }

  /**
   * Skips the providers entirely; the caller supplies the three repositories in constructor order.
   */
  public static NPProfileViewModel newNPProfileViewModel(NPSelfPostRepository selfPostRepository,
      FollowRequestRepository followRequestRepository, NPPostRepository postRepository) {
    return new NPProfileViewModel(selfPostRepository, followRequestRepository, postRepository);
  }
}
