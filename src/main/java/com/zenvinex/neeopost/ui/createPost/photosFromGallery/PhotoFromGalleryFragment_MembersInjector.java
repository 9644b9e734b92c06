/*
 * Dagger members injector that fills the fragment's viewModelFactory field. create wraps a
 * provider, and injectMembers takes a factory from it on each call and passes it to the static
 * setter. That setter can also be called directly with a factory that is already built.
 */
package com.zenvinex.neeopost.ui.createPost.photosFromGallery;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoFromGalleryFragment_MembersInjector
    implements MembersInjector<PhotoFromGalleryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PhotoFromGalleryFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PhotoFromGalleryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PhotoFromGalleryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PhotoFromGalleryFragment instance) {
    // The provider is asked on every injection, so the fragment gets whatever factory it supplies
    // at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      PhotoFromGalleryFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // Direct field assignment, so the fragment field must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
