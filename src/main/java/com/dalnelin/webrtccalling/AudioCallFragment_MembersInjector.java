/*
 * Fills AudioCallFragment's injected fields. injectMembers takes a Handler from one provider and
 * hands it to the base fragment's injector, then takes a ViewModelProvider.Factory from the other
 * and stores it in the fragment's viewModelFactory field. Each call asks both providers again, so
 * what it receives depends on how they are scoped. It must run before onCreateView, which uses the
 * factory.
 */
package com.dalnelin.webrtccalling;

import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioCallFragment_MembersInjector implements MembersInjector<AudioCallFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AudioCallFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.handlerProvider = handlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AudioCallFragment> create(Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AudioCallFragment_MembersInjector(handlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AudioCallFragment instance) {
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AudioCallFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the package-private field directly, which works because this class is in the same
    // package as the fragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
