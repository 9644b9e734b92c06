/*
 * Dagger members injector that fills the group chat fragment's injected fields from two providers:
 * the Handler declared on NeeoBaseFragment and the ViewModelProvider.Factory.
 */
package com.dalnelin.chatmessenger.externalmediasharing;

import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoExternalGroupChatFragment_MembersInjector implements MembersInjector<NeeoExternalGroupChatFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public NeeoExternalGroupChatFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.handlerProvider = handlerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NeeoExternalGroupChatFragment> create(
      Provider<Handler> handlerProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    return new NeeoExternalGroupChatFragment_MembersInjector(handlerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(NeeoExternalGroupChatFragment instance) {
    // The base class field is filled first, then the fragment's own field. Each provider's get()
    // is called once per injection.
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(NeeoExternalGroupChatFragment instance,
      ViewModelProvider.Factory factory) {
    // Writes the package-private field directly, which works only because this injector sits in
    // the fragment's package.
    instance.factory = factory;
  }
}
