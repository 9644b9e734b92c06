/*
 * Sets the view-model factory field of an NPStickerFragment for Dagger. injectMembers takes one
 * factory from the stored provider on each call and passes it to the static
 * injectViewModelFactory. Callers that already hold a factory can call injectViewModelFactory
 * directly.
 */
package com.zenvinex.neeopost.ui.sticker.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NPStickerFragment_MembersInjector implements MembersInjector<NPStickerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NPStickerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NPStickerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NPStickerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NPStickerFragment instance) {
    // The provider is asked again on every injection, so whether fragments share a factory depends
    // on how that provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NPStickerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
