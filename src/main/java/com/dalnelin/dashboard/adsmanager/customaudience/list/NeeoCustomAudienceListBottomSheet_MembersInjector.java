/*
 * Sets the sheet's package-private factory field from a provider, reading the provider once per
 * injectMembers call.
 */
package com.dalnelin.dashboard.adsmanager.customaudience.list;

import com.zenvinex.neeopost.di.NPViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoCustomAudienceListBottomSheet_MembersInjector implements MembersInjector<NeeoCustomAudienceListBottomSheet> {
  private final Provider<NPViewModelFactory> factoryProvider;

  public NeeoCustomAudienceListBottomSheet_MembersInjector(
      Provider<NPViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NeeoCustomAudienceListBottomSheet> create(
      Provider<NPViewModelFactory> factoryProvider) {
    return new NeeoCustomAudienceListBottomSheet_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(NeeoCustomAudienceListBottomSheet instance) {
    // Each injection asks the provider afresh, so whether sheets share one factory depends on how
    // the provider is bound.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(NeeoCustomAudienceListBottomSheet instance,
      NPViewModelFactory factory) {
    // The static form lets callers inject a factory they already hold, without a provider.
    instance.factory = factory;
  }
}
