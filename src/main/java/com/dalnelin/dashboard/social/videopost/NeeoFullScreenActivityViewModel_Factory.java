/*
 * Dagger factory for the full-screen view model: each get asks the three providers for instances
 * and passes them to the view model constructor through newNeeoFullScreenActivityViewModel, so
 * every call builds a new view model. create and the static constructor helper let component code
 * build the factory or the view model directly.
 */
package com.dalnelin.dashboard.social.videopost;

import com.zenvinex.neeopost.repository.FollowRequestRepository;
import com.zenvinex.neeopost.repository.NPPostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoFullScreenActivityViewModel_Factory implements Factory<NeeoFullScreenActivityViewModel> {
  private final Provider<NeeoFullScreenPostRepository> repositoryProvider;

  private final Provider<FollowRequestRepository> requestRepositoryProvider;

  private final Provider<NPPostRepository> npPostRepositoryProvider;

  public NeeoFullScreenActivityViewModel_Factory(Provider<NeeoFullScreenPostRepository> repositoryProvider,
      Provider<FollowRequestRepository> requestRepositoryProvider,
      Provider<NPPostRepository> npPostRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.requestRepositoryProvider = requestRepositoryProvider;
    this.npPostRepositoryProvider = npPostRepositoryProvider;
  }

  @Override
  public NeeoFullScreenActivityViewModel get() {
    // Providers are asked at call time, not when the factory is built, so the repositories' own
    // scoping decides whether view models share instances.
    return newNeeoFullScreenActivityViewModel(repositoryProvider.get(), requestRepositoryProvider.get(), npPostRepositoryProvider.get());
  }

  public static NeeoFullScreenActivityViewModel_Factory create(
      Provider<NeeoFullScreenPostRepository> repositoryProvider,
      Provider<FollowRequestRepository> requestRepositoryProvider,
      Provider<NPPostRepository> npPostRepositoryProvider) {
    return new NeeoFullScreenActivityViewModel_Factory(repositoryProvider, requestRepositoryProvider, npPostRepositoryProvider);
  }

  public static NeeoFullScreenActivityViewModel newNeeoFullScreenActivityViewModel(
      NeeoFullScreenPostRepository repository, FollowRequestRepository followRequestRepository,
      NPPostRepository npPostRepository) {
    return new NeeoFullScreenActivityViewModel(repository, followRequestRepository, npPostRepository);
  }
}
