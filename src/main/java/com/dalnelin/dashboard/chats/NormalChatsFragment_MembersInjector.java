/*
 * Injects NormalChatsFragment's dependencies. injectMembers first sets the Handler declared on
 * NeeoBaseFragment through that class's injector, then writes the view model factory into the
 * package-private viewModelFactory field. That field must be filled before onCreateView uses it to
 * obtain the view model.
 */
package com.dalnelin.dashboard.chats;

import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NormalChatsFragment_MembersInjector implements MembersInjector<NormalChatsFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NormalChatsFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.handlerProvider = handlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NormalChatsFragment> create(Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NormalChatsFragment_MembersInjector(handlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NormalChatsFragment instance) {
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so callers can set the field directly from an existing factory without wrapping it in
   * a provider.
   */
  public static void injectViewModelFactory(NormalChatsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
