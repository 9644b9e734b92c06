/*
 * Dagger factory for the gallery view model. It keeps providers for the executors and the local
 * media repository and builds a view model from them whenever get is called. create wraps the
 * providers, while newPhotoFromGalleryViewModel builds one from ready instances.
 */
package com.zenvinex.neeopost.ui.createPost.photosFromGallery;

import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.repository.LocalMediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoFromGalleryViewModel_Factory implements Factory<PhotoFromGalleryViewModel> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<LocalMediaRepository> localMediaRepositoryProvider;

  public PhotoFromGalleryViewModel_Factory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<LocalMediaRepository> localMediaRepositoryProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.localMediaRepositoryProvider = localMediaRepositoryProvider;
  }

  @Override
  public PhotoFromGalleryViewModel get() {
    // Both providers are queried on every call, and each get returns a new view model instance.
    return new PhotoFromGalleryViewModel(
        appExecutorsProvider.get(), localMediaRepositoryProvider.get());
  }

  public static PhotoFromGalleryViewModel_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<LocalMediaRepository> localMediaRepositoryProvider) {
    return new PhotoFromGalleryViewModel_Factory(
        appExecutorsProvider, localMediaRepositoryProvider);
  }

  /**
   * Skips the providers entirely; the caller supplies both dependencies.
   */
  public static PhotoFromGalleryViewModel newPhotoFromGalleryViewModel(
      AppExecutors appExecutors, LocalMediaRepository localMediaRepository) {
    return new PhotoFromGalleryViewModel(appExecutors, localMediaRepository);
  }
}
