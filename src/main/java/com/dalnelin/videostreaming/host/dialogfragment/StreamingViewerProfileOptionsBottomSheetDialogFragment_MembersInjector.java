/*
 * Puts the injected view model factory into the profile options fragment. It holds a Provider of
 * ViewModelProvider.Factory and, on each injectMembers call, takes one factory from it and writes
 * it directly into the fragment's package-visible viewModelFactory field. Injection has to happen
 * before the fragment's initViewModel, which passes that factory to ViewModelProvider.
 */
package com.dalnelin.videostreaming.host.dialogfragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamingViewerProfileOptionsBottomSheetDialogFragment_MembersInjector implements MembersInjector<StreamingViewerProfileOptionsBottomSheetDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StreamingViewerProfileOptionsBottomSheetDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StreamingViewerProfileOptionsBottomSheetDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StreamingViewerProfileOptionsBottomSheetDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(
      StreamingViewerProfileOptionsBottomSheetDialogFragment instance) {
    // Calls get() on every injection, so whether fragments share one factory depends on how the
    // Provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      StreamingViewerProfileOptionsBottomSheetDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write, which is why the fragment's field cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
