/*
 * Puts the injected view model factory into the viewers fragment. It holds a Provider of
 * ViewModelProvider.Factory; each injectMembers call takes one factory and writes it straight into
 * the fragment's package-visible viewModelFactory field. Injection has to finish before the
 * fragment's lifecycle methods read that field.
 */
package com.dalnelin.videostreaming.host.dialogfragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamingViewersBottomSheetDialogFragment_MembersInjector implements MembersInjector<StreamingViewersBottomSheetDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StreamingViewersBottomSheetDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StreamingViewersBottomSheetDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StreamingViewersBottomSheetDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StreamingViewersBottomSheetDialogFragment instance) {
    // Calls get() on every injection, so whether factory instances are shared depends on how the
    // Provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(StreamingViewersBottomSheetDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
