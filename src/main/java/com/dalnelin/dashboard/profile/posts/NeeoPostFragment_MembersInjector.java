/*
 * Fills NeeoPostFragment's injected fields from two providers: the Handler goes through the base
 * fragment's injector, and the ViewModelProvider.Factory is written straight into
 * viewModelFactory. injectMembers calls each provider once per fragment. It must run before
 * onCreate, which reads the factory.
 */
package com.dalnelin.dashboard.profile.posts;

import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoPostFragment_MembersInjector implements MembersInjector<NeeoPostFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NeeoPostFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.handlerProvider = handlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NeeoPostFragment> create(Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NeeoPostFragment_MembersInjector(handlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NeeoPostFragment instance) {
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Sets the package-private field directly, so this class has to stay in the fragment's package.
   */
  public static void injectViewModelFactory(NeeoPostFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
