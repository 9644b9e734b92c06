/*
 * Fills a NearbyChatsFragment's injected fields from Dagger providers. It sets the Handler
 * declared by the base fragment through that class's injector, then sets viewModelFactory.
 * Injection must happen before onCreateView, which uses the factory to get the view models.
 */
package com.dalnelin.dashboard.chats;

import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyChatsFragment_MembersInjector implements MembersInjector<NearbyChatsFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NearbyChatsFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.handlerProvider = handlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NearbyChatsFragment> create(
      Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NearbyChatsFragment_MembersInjector(handlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NearbyChatsFragment instance) {
    // Base class members are set first, then this class's own field; each provider is asked once
    // per injection.
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NearbyChatsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigned directly, which works because the field is not private and this class is in the
    // same package.
    instance.viewModelFactory = viewModelFactory;
  }
}
