/*
 * Sets the view-model factory field on a wallet recharge bottom sheet dialog fragment. The
 * injector keeps one provider. Each injectMembers call pulls a factory from that provider and
 * passes it to injectFactory. injectFactory writes the fragment's field directly, so that field
 * must be reachable from this package.
 */
package com.dalnelin.videostreaming.audience.dialogfragment;

import com.zenvinex.neeopost.di.NPViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamingWalletRechargeBottomSheetDialogFragment_MembersInjector implements MembersInjector<StreamingWalletRechargeBottomSheetDialogFragment> {
  private final Provider<NPViewModelFactory> factoryProvider;

  public StreamingWalletRechargeBottomSheetDialogFragment_MembersInjector(
      Provider<NPViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<StreamingWalletRechargeBottomSheetDialogFragment> create(
      Provider<NPViewModelFactory> factoryProvider) {
    return new StreamingWalletRechargeBottomSheetDialogFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(StreamingWalletRechargeBottomSheetDialogFragment instance) {
    // A new get() runs on every injection, so whether fragments share one factory depends on how
    // the provider is bound.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(StreamingWalletRechargeBottomSheetDialogFragment instance,
      NPViewModelFactory factory) {
    instance.factory = factory;
  }
}
