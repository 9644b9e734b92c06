/*
 * Builds RetryUploadingPostViewModel instances for dependency injection. get() asks the stored
 * Provider for a FollowRequestRepository on every call and passes it to the constructor, so each
 * get() returns a new view model.
 */
package com.zenvinex.neeopost.ui.createPost;

import com.zenvinex.neeopost.repository.FollowRequestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetryUploadingPostViewModel_Factory implements Factory<RetryUploadingPostViewModel> {
  private final Provider<FollowRequestRepository> followRequestRepositoryProvider;

  public RetryUploadingPostViewModel_Factory(
      Provider<FollowRequestRepository> followRequestRepositoryProvider) {
    this.followRequestRepositoryProvider = followRequestRepositoryProvider;
  }

  @Override
  public RetryUploadingPostViewModel get() {
    return newRetryUploadingPostViewModel(followRequestRepositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the Provider in a new factory.
   */
  public static RetryUploadingPostViewModel_Factory create(
      Provider<FollowRequestRepository> followRequestRepositoryProvider) {
    return new RetryUploadingPostViewModel_Factory(followRequestRepositoryProvider);
  }

  /**
   * Builds the view model from a ready repository, without going through a Provider.
   */
  public static RetryUploadingPostViewModel newRetryUploadingPostViewModel(
      FollowRequestRepository followRequestRepository) {
    return new RetryUploadingPostViewModel(followRequestRepository);
  }
}
