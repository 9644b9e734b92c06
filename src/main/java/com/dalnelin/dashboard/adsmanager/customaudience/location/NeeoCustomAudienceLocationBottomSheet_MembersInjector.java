/*
 * Dagger members injector that sets the bottom sheet's package-private factory field from a
 * provider. injectMembers has to run before setViewModel, because the view model is created
 * through that factory. Each call to injectMembers reads the provider again.
 */
package com.dalnelin.dashboard.adsmanager.customaudience.location;

import com.zenvinex.neeopost.di.NPViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoCustomAudienceLocationBottomSheet_MembersInjector implements MembersInjector<NeeoCustomAudienceLocationBottomSheet> {
  private final Provider<NPViewModelFactory> factoryProvider;

  public NeeoCustomAudienceLocationBottomSheet_MembersInjector(
      Provider<NPViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NeeoCustomAudienceLocationBottomSheet> create(
      Provider<NPViewModelFactory> factoryProvider) {
    return new NeeoCustomAudienceLocationBottomSheet_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(NeeoCustomAudienceLocationBottomSheet instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(NeeoCustomAudienceLocationBottomSheet instance,
      NPViewModelFactory factory) {
    // Writes the field directly, so factory cannot be private.
    instance.factory = factory;
  }
}
