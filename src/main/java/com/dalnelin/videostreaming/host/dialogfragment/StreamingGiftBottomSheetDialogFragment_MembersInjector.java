/*
 * Dagger MembersInjector that sets the @Inject ViewModelProvider.Factory field on the gift sheet.
 * Every injectMembers call takes a fresh value from the stored provider and writes it through the
 * static injectViewModelFactory, which can also be called directly with a factory. It has to run
 * before initialize, because initViewModel uses the field to build the activity-scoped view model.
 */
package com.dalnelin.videostreaming.host.dialogfragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamingGiftBottomSheetDialogFragment_MembersInjector implements MembersInjector<StreamingGiftBottomSheetDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StreamingGiftBottomSheetDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StreamingGiftBottomSheetDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StreamingGiftBottomSheetDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StreamingGiftBottomSheetDialogFragment instance) {
    // The provider is asked on each injection; whether the factory is shared depends on its
    // binding.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(StreamingGiftBottomSheetDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment that works only because the fragment's field is package-private and in the
    // same package.
    instance.viewModelFactory = viewModelFactory;
  }
}
