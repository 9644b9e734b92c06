/*
 * Supplies NeeoSocialPostViewModel instances to Dagger: get() resolves the repository provider and
 * calls the static helper, which simply invokes the injectable constructor.
 */
package com.dalnelin.dashboard.social.post;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoSocialPostViewModel_Factory implements Factory<NeeoSocialPostViewModel> {
  private final Provider<NeeoSocialPostRepository> repositoryProvider;

  public NeeoSocialPostViewModel_Factory(Provider<NeeoSocialPostRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NeeoSocialPostViewModel get() {
    // A new view model is built on every call; nothing is cached in this factory.
    return newNeeoSocialPostViewModel(repositoryProvider.get());
  }

  public static NeeoSocialPostViewModel_Factory create(
      Provider<NeeoSocialPostRepository> repositoryProvider) {
    return new NeeoSocialPostViewModel_Factory(repositoryProvider);
  }

  public static NeeoSocialPostViewModel newNeeoSocialPostViewModel(
      NeeoSocialPostRepository repository) {
    return new NeeoSocialPostViewModel(repository);
  }
}
