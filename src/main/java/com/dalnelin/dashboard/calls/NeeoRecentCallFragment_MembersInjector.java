/*
 * Fills a recent-call fragment's injected fields from two Dagger providers. The handler goes
 * through the base fragment's injector, and the view model factory is then assigned directly to
 * the fragment's own field.
 */
package com.dalnelin.dashboard.calls;

import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoRecentCallFragment_MembersInjector implements MembersInjector<NeeoRecentCallFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NeeoRecentCallFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.handlerProvider = handlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NeeoRecentCallFragment> create(Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NeeoRecentCallFragment_MembersInjector(handlerProvider, viewModelFactoryProvider);
  }

  /**
   * Both providers are asked for a value on every call, so any sharing of instances depends on
   * their bindings. The base-class handler is set before the fragment's factory.
   */
  @Override
  public void injectMembers(NeeoRecentCallFragment instance) {
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a caller can set this one field alone. It writes the package-visible field as
   * given, null included.
   */
  public static void injectViewModelFactory(NeeoRecentCallFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
