/*
 * Dagger MembersInjector that fills the fragment's @Inject ViewModelProvider.Factory field. It
 * holds a provider, and each injectMembers call takes a factory from that provider and assigns it
 * through the static injectViewModelFactory. That static method can also be called directly with a
 * factory that already exists. Injection has to happen before the fragment's initialize runs,
 * because initialize reads the field.
 */
package com.dalnelin.videostreaming.host.dialogfragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamingFilterBottomSheetDialogFragment_MembersInjector implements MembersInjector<StreamingFilterBottomSheetDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StreamingFilterBottomSheetDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StreamingFilterBottomSheetDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StreamingFilterBottomSheetDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StreamingFilterBottomSheetDialogFragment instance) {
    // get() is called once per injection, so whether fragments share one factory depends on how
    // the provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(StreamingFilterBottomSheetDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, which works only because the field is package-private and in the
    // same package.
    instance.viewModelFactory = viewModelFactory;
  }
}
