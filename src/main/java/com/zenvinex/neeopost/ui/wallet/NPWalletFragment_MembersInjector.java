/*
 * Assigns an NPViewModelFactory to the factory field of an NPWalletFragment. injectMembers
 * resolves the provider once per call and defers to the static injectFactory. Callers holding a
 * factory can use injectFactory directly; it writes the field without checking for null.
 */
package com.zenvinex.neeopost.ui.wallet;

import com.zenvinex.neeopost.di.NPViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NPWalletFragment_MembersInjector implements MembersInjector<NPWalletFragment> {
  private final Provider<NPViewModelFactory> factoryProvider;

  public NPWalletFragment_MembersInjector(Provider<NPViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NPWalletFragment> create(
      Provider<NPViewModelFactory> factoryProvider) {
    return new NPWalletFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(NPWalletFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(NPWalletFragment instance, NPViewModelFactory factory) {
    instance.factory = factory;
  }
}
