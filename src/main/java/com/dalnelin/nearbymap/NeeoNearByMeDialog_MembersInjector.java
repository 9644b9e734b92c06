/*
 * Sets NeeoNearByMeDialog's viewModelFactory field, taking a new value from the provider on each
 * injectMembers call. The dialog's setViewModel reads that field, so injection must happen before
 * initializeView runs, or the view model cannot be built. The static injectViewModelFactory lets a
 * caller set the field directly with a factory it already holds, without going through a provider.
 */
package com.dalnelin.nearbymap;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoNearByMeDialog_MembersInjector implements MembersInjector<NeeoNearByMeDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NeeoNearByMeDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NeeoNearByMeDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NeeoNearByMeDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NeeoNearByMeDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NeeoNearByMeDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
