/*
 * Dagger members injector for NeeoMissedCallFragment. injectMembers takes a Handler and a
 * ViewModelProvider.Factory from its providers, hands the Handler to the base fragment's injector
 * and writes the factory into the fragment's package-private field.
 */
package com.dalnelin.dashboard.calls;

import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoMissedCallFragment_MembersInjector implements MembersInjector<NeeoMissedCallFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NeeoMissedCallFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.handlerProvider = handlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NeeoMissedCallFragment> create(Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NeeoMissedCallFragment_MembersInjector(handlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NeeoMissedCallFragment instance) {
    // Base-class members are set first, then the fragment's own field. Every call asks the
    // providers again, so whether instances are shared depends on how those providers are scoped.
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the field can be set without building an injector instance.
   */
  public static void injectViewModelFactory(NeeoMissedCallFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
