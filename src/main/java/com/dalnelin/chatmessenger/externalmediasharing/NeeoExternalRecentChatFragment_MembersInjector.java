package com.dalnelin.chatmessenger.externalmediasharing;

import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills this fragment's injected fields: the Handler declared in the base fragment, then the view
 * model factory.
 */
public final class NeeoExternalRecentChatFragment_MembersInjector implements MembersInjector<NeeoExternalRecentChatFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public NeeoExternalRecentChatFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.handlerProvider = handlerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NeeoExternalRecentChatFragment> create(
      Provider<Handler> handlerProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    return new NeeoExternalRecentChatFragment_MembersInjector(handlerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(NeeoExternalRecentChatFragment instance) {
    // setUpViewModel reads factory, so both fields must be set before onCreateView runs.
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(NeeoExternalRecentChatFragment instance,
      ViewModelProvider.Factory factory) {
    // Assigns the package-private field directly, so factory cannot be made private.
    instance.factory = factory;
  }
}
