/*
 * Injects a NeeoForwardMessageGroup for Dagger. Each injectMembers call takes one fresh value from
 * each provider, sets the handler through the base fragment's injector, then assigns the
 * view-model factory.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage;

import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoForwardMessageGroup_MembersInjector implements MembersInjector<NeeoForwardMessageGroup> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public NeeoForwardMessageGroup_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.handlerProvider = handlerProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<NeeoForwardMessageGroup> create(Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new NeeoForwardMessageGroup_MembersInjector(handlerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(NeeoForwardMessageGroup instance) {
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, so factory must stay non-private and reachable from this package.
   */
  public static void injectFactory(NeeoForwardMessageGroup instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
