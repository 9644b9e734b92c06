/*
 * Injects NeeoForwardMessageContacts. injectMembers first sets the Handler through the base
 * fragment's injector, then the ViewModelProvider.Factory through injectFactory. The providers are
 * read again on every injectMembers call.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage;

import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoForwardMessageContacts_MembersInjector implements MembersInjector<NeeoForwardMessageContacts> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public NeeoForwardMessageContacts_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.handlerProvider = handlerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NeeoForwardMessageContacts> create(
      Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new NeeoForwardMessageContacts_MembersInjector(handlerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(NeeoForwardMessageContacts instance) {
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the fragment's package-private factory field directly, which only works from the same
   * package.
   */
  public static void injectFactory(NeeoForwardMessageContacts instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
