/*
 * Dagger factory that creates a new NeeoImageCropperViewModel on each get, using a repository
 * pulled from the provider at that call. create wraps a provider, and newNeeoImageCropperViewModel
 * takes the repository directly.
 */
package com.dalnelin.dashboard.chats.imagecropper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoImageCropperViewModel_Factory implements Factory<NeeoImageCropperViewModel> {
  private final Provider<NeeoImageCropperRepository> repositoryProvider;

  public NeeoImageCropperViewModel_Factory(
      Provider<NeeoImageCropperRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NeeoImageCropperViewModel get() {
    // Each call yields a distinct view model, and its repository comes from whatever the provider
    // returns at that moment.
    return new NeeoImageCropperViewModel(repositoryProvider.get());
  }

  public static NeeoImageCropperViewModel_Factory create(
      Provider<NeeoImageCropperRepository> repositoryProvider) {
    return new NeeoImageCropperViewModel_Factory(repositoryProvider);
  }

  public static NeeoImageCropperViewModel newNeeoImageCropperViewModel(
      NeeoImageCropperRepository repository) {
    return new NeeoImageCropperViewModel(repository);
  }
}
