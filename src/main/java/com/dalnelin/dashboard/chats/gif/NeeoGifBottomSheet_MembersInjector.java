/*
 * Dagger MembersInjector for NeeoGifBottomSheet: injectMembers takes one NPViewModelFactory from
 * the provider and assigns it to the sheet's package-private factory field through injectFactory.
 * Only that field is set here; no base-class members are injected.
 */
package com.dalnelin.dashboard.chats.gif;

import com.zenvinex.neeopost.di.NPViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoGifBottomSheet_MembersInjector implements MembersInjector<NeeoGifBottomSheet> {
  private final Provider<NPViewModelFactory> factoryProvider;

  public NeeoGifBottomSheet_MembersInjector(Provider<NPViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NeeoGifBottomSheet> create(
      Provider<NPViewModelFactory> factoryProvider) {
    return new NeeoGifBottomSheet_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(NeeoGifBottomSheet instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(NeeoGifBottomSheet instance, NPViewModelFactory factory) {
    instance.factory = factory;
  }
}
