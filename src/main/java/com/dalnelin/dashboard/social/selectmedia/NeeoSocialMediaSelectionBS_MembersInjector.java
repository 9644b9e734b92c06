/*
 * Sets the injected viewModelFactory field on a NeeoSocialMediaSelectionBS after construction.
 * injectMembers resolves the provider once per call and delegates to the static setter, which
 * writes the package-private field directly. The field has to be filled before onViewCreated,
 * because setViewModel reads it there.
 */
package com.dalnelin.dashboard.social.selectmedia;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoSocialMediaSelectionBS_MembersInjector implements MembersInjector<NeeoSocialMediaSelectionBS> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NeeoSocialMediaSelectionBS_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NeeoSocialMediaSelectionBS> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NeeoSocialMediaSelectionBS_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NeeoSocialMediaSelectionBS instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field as given, with no checks, so whatever the caller passes becomes the sheet's
   * factory.
   */
  public static void injectViewModelFactory(NeeoSocialMediaSelectionBS instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
