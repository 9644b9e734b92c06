/*
 * Dagger members injector that fills ChooseMediaFromFragment's package-private viewModelFactory
 * field from a provider.
 */
package com.dalnelin.media;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseMediaFromFragment_MembersInjector implements MembersInjector<ChooseMediaFromFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ChooseMediaFromFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChooseMediaFromFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ChooseMediaFromFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChooseMediaFromFragment instance) {
    // Resolves the provider again on each injection, so every fragment instance gets whatever the
    // provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static helper that assigns the field directly. This works because the class lives in the
   * fragment's package and the field is not private.
   */
  public static void injectViewModelFactory(ChooseMediaFromFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
