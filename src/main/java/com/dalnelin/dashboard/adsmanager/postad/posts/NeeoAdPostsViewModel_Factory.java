/*
 * Builds NeeoAdPostsViewModel objects from a NeeoPostsRepository provider. get asks the provider
 * for a repository and creates a new view model on each call. create and newNeeoAdPostsViewModel
 * are static shortcuts for the same two steps.
 */
package com.dalnelin.dashboard.adsmanager.postad.posts;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NeeoAdPostsViewModel_Factory implements Factory<NeeoAdPostsViewModel> {
  private final Provider<NeeoPostsRepository> repositoryProvider;

  public NeeoAdPostsViewModel_Factory(Provider<NeeoPostsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NeeoAdPostsViewModel get() {
    return newNeeoAdPostsViewModel(repositoryProvider.get());
  }

  public static NeeoAdPostsViewModel_Factory create(
      Provider<NeeoPostsRepository> repositoryProvider) {
    return new NeeoAdPostsViewModel_Factory(repositoryProvider);
  }

  public static NeeoAdPostsViewModel newNeeoAdPostsViewModel(NeeoPostsRepository repository) {
    return new NeeoAdPostsViewModel(repository);
  }
}
