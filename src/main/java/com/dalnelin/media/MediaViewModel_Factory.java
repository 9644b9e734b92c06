/*
 * Builds MediaViewModel instances for Dagger: get pulls a MediaRepository from the provider on
 * every call and passes it to the constructor, while the static create and newMediaViewModel
 * methods serve wiring code directly.
 */
package com.dalnelin.media;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaViewModel_Factory implements Factory<MediaViewModel> {
  private final Provider<MediaRepository> repositoryProvider;

  public MediaViewModel_Factory(Provider<MediaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MediaViewModel get() {
    return newMediaViewModel(repositoryProvider.get());
  }

  public static MediaViewModel_Factory create(Provider<MediaRepository> repositoryProvider) {
    return new MediaViewModel_Factory(repositoryProvider);
  }

  public static MediaViewModel newMediaViewModel(MediaRepository repository) {
    return new MediaViewModel(repository);
  }
}
