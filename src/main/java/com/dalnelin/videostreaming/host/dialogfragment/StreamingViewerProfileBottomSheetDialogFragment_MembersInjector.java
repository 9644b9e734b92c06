/*
 * Dagger members injector that assigns a ViewModelProvider.Factory to the fragment's
 * package-visible viewModelFactory field. The fragment reads that field in initViewModel, so
 * injection has to happen before initialize runs.
 */
package com.dalnelin.videostreaming.host.dialogfragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamingViewerProfileBottomSheetDialogFragment_MembersInjector implements MembersInjector<StreamingViewerProfileBottomSheetDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StreamingViewerProfileBottomSheetDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StreamingViewerProfileBottomSheetDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StreamingViewerProfileBottomSheetDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StreamingViewerProfileBottomSheetDialogFragment instance) {
    // Takes a factory from the provider on each injection; whether instances are shared depends on
    // how the provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(StreamingViewerProfileBottomSheetDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
