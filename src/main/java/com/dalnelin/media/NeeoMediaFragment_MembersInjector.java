/*
 * Sets the fragment's package-visible viewModelFactory field from a provider. injectMembers must
 * run before setViewModel, which hands that factory to ViewModelProvider. Each injection calls get
 * on the provider again, and the static injectViewModelFactory sets a factory the caller already
 * holds.
 */
package com.dalnelin.media;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoMediaFragment_MembersInjector implements MembersInjector<NeeoMediaFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NeeoMediaFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NeeoMediaFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NeeoMediaFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NeeoMediaFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NeeoMediaFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
