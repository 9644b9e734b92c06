/*
 * Sets the factory field of NPPostStickerWalletRechargeDialogFragment, which is typed as
 * NPViewModelFactory and not as ViewModelProvider.Factory. Each injectMembers call takes one value
 * from the provider, and the static helper writes the field directly, so the field must be visible
 * within this package.
 */
package com.zenvinex.neeopost.ui.comments;

import com.zenvinex.neeopost.di.NPViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NPPostStickerWalletRechargeDialogFragment_MembersInjector implements MembersInjector<NPPostStickerWalletRechargeDialogFragment> {
  private final Provider<NPViewModelFactory> factoryProvider;

  public NPPostStickerWalletRechargeDialogFragment_MembersInjector(
      Provider<NPViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NPPostStickerWalletRechargeDialogFragment> create(
      Provider<NPViewModelFactory> factoryProvider) {
    return new NPPostStickerWalletRechargeDialogFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(NPPostStickerWalletRechargeDialogFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(NPPostStickerWalletRechargeDialogFragment instance,
      NPViewModelFactory factory) {
    instance.factory = factory;
  }
}
