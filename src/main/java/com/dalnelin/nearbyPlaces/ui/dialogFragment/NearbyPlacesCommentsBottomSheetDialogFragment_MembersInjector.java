/*
 * Dagger MembersInjector for NearbyPlacesCommentsBottomSheetDialogFragment that sets its @Inject
 * mViewModelFactory field. The fragment's initRef passes that factory straight into a
 * ViewModelProvider, so injection has to happen before onViewCreated. injectMembers takes one
 * factory from the held Provider per call and hands it to the static setter.
 */
package com.dalnelin.nearbyPlaces.ui.dialogFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyPlacesCommentsBottomSheetDialogFragment_MembersInjector
    implements MembersInjector<NearbyPlacesCommentsBottomSheetDialogFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public NearbyPlacesCommentsBottomSheetDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<NearbyPlacesCommentsBottomSheetDialogFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new NearbyPlacesCommentsBottomSheetDialogFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NearbyPlacesCommentsBottomSheetDialogFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(NearbyPlacesCommentsBottomSheetDialogFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // This direct field write works only because this class shares the fragment's package and the
    // field is package-private.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
