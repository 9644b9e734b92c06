/*
 * Supplies the text fragment's dependencies: injectMembers takes a Handler and a
 * ViewModelProvider.Factory from their providers and writes them into the fragment. The handler
 * goes through the base fragment's injector and the factory is assigned straight to the fragment's
 * package-private field.
 */
package com.dalnelin.chatmessenger.messageinfo.groupchatinfo;

import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoGroupTextMessageInfoFragment_MembersInjector implements MembersInjector<NeeoGroupTextMessageInfoFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public NeeoGroupTextMessageInfoFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.handlerProvider = handlerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NeeoGroupTextMessageInfoFragment> create(
      Provider<Handler> handlerProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    return new NeeoGroupTextMessageInfoFragment_MembersInjector(handlerProvider, factoryProvider);}

  @Override
  public void injectMembers(NeeoGroupTextMessageInfoFragment instance) {
    // Each call pulls fresh values from both providers; the handler is injected before the
    // factory.
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(NeeoGroupTextMessageInfoFragment instance,
      ViewModelProvider.Factory factory) {
    // Works because the field is package-private and this class is in the same package. It must
    // run before onCreateView, where setUpViewModel reads factory.
    instance.factory = factory;
  }
}
