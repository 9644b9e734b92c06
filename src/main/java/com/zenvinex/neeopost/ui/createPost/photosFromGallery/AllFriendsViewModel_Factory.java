/*
 * Builds AllFriendsViewModel objects for dependency injection. get() takes a repository from the
 * stored provider and constructs a new view model on every call, caching nothing. create and
 * newAllFriendsViewModel are the static entry points for building the factory and a single
 * instance.
 */
package com.zenvinex.neeopost.ui.createPost.photosFromGallery;

import com.zenvinex.neeopost.repository.AllFriendsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllFriendsViewModel_Factory implements Factory<AllFriendsViewModel> {
  private final Provider<AllFriendsRepository> allFriendsRepositoryProvider;

  public AllFriendsViewModel_Factory(
      Provider<AllFriendsRepository> allFriendsRepositoryProvider) {
    this.allFriendsRepositoryProvider = allFriendsRepositoryProvider;
  }

  @Override
  public AllFriendsViewModel get() {
    return newAllFriendsViewModel(allFriendsRepositoryProvider.get());
  }

  public static AllFriendsViewModel_Factory create(
      Provider<AllFriendsRepository> allFriendsRepositoryProvider) {
    return new AllFriendsViewModel_Factory(allFriendsRepositoryProvider);
  }

  public static AllFriendsViewModel newAllFriendsViewModel(
      AllFriendsRepository allFriendsRepository) {
    return new AllFriendsViewModel(allFriendsRepository);
  }
}
