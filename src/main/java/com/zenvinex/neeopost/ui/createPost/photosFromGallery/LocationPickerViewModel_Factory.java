/*
 * Builds LocationPickerViewModel for Dagger. get() makes a new instance on every call, taking a
 * repository from the provider. newLocationPickerViewModel builds one from a repository supplied
 * directly, and create wraps the constructor.
 */
package com.zenvinex.neeopost.ui.createPost.photosFromGallery;

import com.zenvinex.neeopost.repository.AllFriendsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationPickerViewModel_Factory implements Factory<LocationPickerViewModel> {
  private final Provider<AllFriendsRepository> allFriendsRepositoryProvider;

  public LocationPickerViewModel_Factory(
      Provider<AllFriendsRepository> allFriendsRepositoryProvider) {
    this.allFriendsRepositoryProvider = allFriendsRepositoryProvider;
  }

  @Override
  public LocationPickerViewModel get() {
    return new LocationPickerViewModel(allFriendsRepositoryProvider.get());
  }

  public static LocationPickerViewModel_Factory create(
      Provider<AllFriendsRepository> allFriendsRepositoryProvider) {
    return new LocationPickerViewModel_Factory(allFriendsRepositoryProvider);
  }

  public static LocationPickerViewModel newLocationPickerViewModel(
      AllFriendsRepository allFriendsRepository) {
    return new LocationPickerViewModel(allFriendsRepository);
  }
}
