/*
 * Dagger MembersInjector that fills the package-visible mViewModelFactory field of
 * NearbyPlacesBottomSheetDialogFragment. Each injectMembers call takes one factory from the held
 * Provider and writes it through the static injectMViewModelFactory, which can also be called
 * directly with a factory already in hand.
 */
package com.dalnelin.nearbyPlaces.ui.dialogFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyPlacesBottomSheetDialogFragment_MembersInjector
    implements MembersInjector<NearbyPlacesBottomSheetDialogFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public NearbyPlacesBottomSheetDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<NearbyPlacesBottomSheetDialogFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new NearbyPlacesBottomSheetDialogFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NearbyPlacesBottomSheetDialogFragment instance) {
    // Provider.get runs on every injection, so whether separate fragments share one factory
    // depends on the scope of the Provider's binding.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(NearbyPlacesBottomSheetDialogFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
