/*
 * Supplies the reply fragment's dependencies: injectMembers takes a Handler and a
 * ViewModelProvider.Factory from their providers and writes them into the fragment. The handler
 * goes through the base fragment's injector and the factory goes straight into the fragment's
 * package-private field.
 */
package com.dalnelin.chatmessenger.messageinfo.groupchatinfo;

import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoGroupReplyMessageInfoFragment_MembersInjector implements MembersInjector<NeeoGroupReplyMessageInfoFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public NeeoGroupReplyMessageInfoFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.handlerProvider = handlerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NeeoGroupReplyMessageInfoFragment> create(
      Provider<Handler> handlerProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    return new NeeoGroupReplyMessageInfoFragment_MembersInjector(handlerProvider, factoryProvider);}

  @Override
  public void injectMembers(NeeoGroupReplyMessageInfoFragment instance) {
    // get() is called on each provider for every injectMembers call, and the handler is set before
    // the factory.
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(NeeoGroupReplyMessageInfoFragment instance,
      ViewModelProvider.Factory factory) {
    // Direct assignment works because the field is package-private and this class shares its
    // package. It has to happen before onCreateView, since setUpViewModel reads factory.
    instance.factory = factory;
  }
}
