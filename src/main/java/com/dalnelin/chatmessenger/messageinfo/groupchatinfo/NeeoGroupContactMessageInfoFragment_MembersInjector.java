/*
 * Supplies NeeoGroupContactMessageInfoFragment's injected members from a Handler provider and a
 * ViewModel factory provider. injectMembers calls get() on each provider. The handler is routed
 * through NeeoBaseFragment_MembersInjector for the inherited field, and injectFactory writes the
 * fragment's package-visible factory field.
 */
package com.dalnelin.chatmessenger.messageinfo.groupchatinfo;

import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoGroupContactMessageInfoFragment_MembersInjector implements MembersInjector<NeeoGroupContactMessageInfoFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public NeeoGroupContactMessageInfoFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.handlerProvider = handlerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NeeoGroupContactMessageInfoFragment> create(
      Provider<Handler> handlerProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    return new NeeoGroupContactMessageInfoFragment_MembersInjector(handlerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(NeeoGroupContactMessageInfoFragment instance) {
    // Order matches the class hierarchy: the base fragment's handler is set first, then this
    // fragment's factory.
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(NeeoGroupContactMessageInfoFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
