/*
 * Dagger MembersInjector for NearbyPlacesLikesBottomSheetDialogFragment. injectMembers fetches a
 * ViewModelProvider.Factory from the stored Provider and assigns it to the fragment's
 * mViewModelFactory through the static injectMViewModelFactory. The field must be set before the
 * fragment's initialize runs, since initRef passes it straight into a ViewModelProvider.
 */
package com.dalnelin.nearbyPlaces.ui.dialogFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyPlacesLikesBottomSheetDialogFragment_MembersInjector
    implements MembersInjector<NearbyPlacesLikesBottomSheetDialogFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public NearbyPlacesLikesBottomSheetDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<NearbyPlacesLikesBottomSheetDialogFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new NearbyPlacesLikesBottomSheetDialogFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NearbyPlacesLikesBottomSheetDialogFragment instance) {
    // Provider.get is called afresh for each injected instance, and the binding's scope decides
    // whether instances share the factory.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(NearbyPlacesLikesBottomSheetDialogFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
