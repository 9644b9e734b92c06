package com.zenvinex.neeopost.ui.profile;

import com.zenvinex.neeopost.repository.AllFriendsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new view model from the repository its provider gives.
 */
public final class NPEditProfileViewModel_Factory implements Factory<NPEditProfileViewModel> {
  private final Provider<AllFriendsRepository> allFriendsRepositoryProvider;

  public NPEditProfileViewModel_Factory(Provider<AllFriendsRepository> allFriendsRepositoryProvider) {
    this.allFriendsRepositoryProvider = allFriendsRepositoryProvider;
  }

  @Override
  public NPEditProfileViewModel get() {
    return new NPEditProfileViewModel(allFriendsRepositoryProvider.get());
  }

  public static NPEditProfileViewModel_Factory create(
      Provider<AllFriendsRepository> allFriendsRepositoryProvider) {
    return new NPEditProfileViewModel_Factory(allFriendsRepositoryProvider);
  }

  public static NPEditProfileViewModel newNPEditProfileViewModel(
      AllFriendsRepository allFriendsRepository) {
    return new NPEditProfileViewModel(allFriendsRepository);
  }
}
