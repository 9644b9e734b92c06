/*
 * Injects NeeoCallsFragment's dependencies. The Handler goes through the base fragment's injector,
 * and the ViewModelProvider.Factory goes into viewModelFactory, which onCreateView then uses to
 * obtain the view models.
 */
package com.dalnelin.dashboard.calls;

import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoCallsFragment_MembersInjector implements MembersInjector<NeeoCallsFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NeeoCallsFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.handlerProvider = handlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NeeoCallsFragment> create(Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NeeoCallsFragment_MembersInjector(handlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NeeoCallsFragment instance) {
    // The base class field is set first, then the subclass field; each injectMembers call asks
    // both providers for a value.
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the package-visible field directly. It must run before onCreateView reads
   * viewModelFactory.
   */
  public static void injectViewModelFactory(NeeoCallsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
