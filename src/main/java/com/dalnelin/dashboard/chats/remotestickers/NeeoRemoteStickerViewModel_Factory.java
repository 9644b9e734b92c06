/*
 * Builds NeeoRemoteStickerViewModel for dependency injection, taking the repository from its
 * provider on each get() call. The static helpers build the factory from a provider or the view
 * model from a ready repository.
 */
package com.dalnelin.dashboard.chats.remotestickers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoRemoteStickerViewModel_Factory implements Factory<NeeoRemoteStickerViewModel> {
  private final Provider<NeeoRemoteStickerRepository> repositoryProvider;

  public NeeoRemoteStickerViewModel_Factory(Provider<NeeoRemoteStickerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NeeoRemoteStickerViewModel get() {
    return new NeeoRemoteStickerViewModel(repositoryProvider.get());
  }

  public static NeeoRemoteStickerViewModel_Factory create(
      Provider<NeeoRemoteStickerRepository> repositoryProvider) {
    return new NeeoRemoteStickerViewModel_Factory(repositoryProvider);
  }

  public static NeeoRemoteStickerViewModel newNeeoRemoteStickerViewModel(
      NeeoRemoteStickerRepository stickerRepository) {
    return new NeeoRemoteStickerViewModel(stickerRepository);
  }
}
