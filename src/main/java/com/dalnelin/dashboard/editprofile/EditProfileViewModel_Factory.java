/*
 * Dagger factory for EditProfileViewModel that takes the edit-profile repository and the user
 * repository from providers on each get and builds a new view model every time. create wraps
 * providers into a factory; newEditProfileViewModel builds from instances already in hand.
 */
package com.dalnelin.dashboard.editprofile;

import com.dalnelin.dashboard.profile.NeeoUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  private final Provider<EditProfileRepository> repositoryProvider;

  private final Provider<NeeoUserRepository> userRepositoryProvider;

  public EditProfileViewModel_Factory(Provider<EditProfileRepository> repositoryProvider,
      Provider<NeeoUserRepository> userRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // Order matters: the edit-profile repository goes to BaseViewModel through the super call,
    // while the user repository is kept for updates and user lookups.
    return new EditProfileViewModel(repositoryProvider.get(), userRepositoryProvider.get());
  }

  public static EditProfileViewModel_Factory create(
      Provider<EditProfileRepository> repositoryProvider,
      Provider<NeeoUserRepository> userRepositoryProvider) {
    return new EditProfileViewModel_Factory(repositoryProvider, userRepositoryProvider);
  }

  public static EditProfileViewModel newEditProfileViewModel(EditProfileRepository repository,
      NeeoUserRepository userRepository) {
    return new EditProfileViewModel(repository, userRepository);
  }
}
