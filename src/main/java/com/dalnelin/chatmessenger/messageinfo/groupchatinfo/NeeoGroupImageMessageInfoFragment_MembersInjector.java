/*
 * Dagger member injector for the group image info fragment: it hands a Handler to the base
 * fragment and a ViewModelProvider.Factory to the fragment's own field. injectMembers has to run
 * before onCreateView, because setUpViewModel reads the factory there.
 */
package com.dalnelin.chatmessenger.messageinfo.groupchatinfo;

import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoGroupImageMessageInfoFragment_MembersInjector implements MembersInjector<NeeoGroupImageMessageInfoFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public NeeoGroupImageMessageInfoFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.handlerProvider = handlerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NeeoGroupImageMessageInfoFragment> create(
      Provider<Handler> handlerProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    return new NeeoGroupImageMessageInfoFragment_MembersInjector(handlerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(NeeoGroupImageMessageInfoFragment instance) {
    // The base class's handler is injected first, through its own injector, and then this class's
    // factory.
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(NeeoGroupImageMessageInfoFragment instance,
      ViewModelProvider.Factory factory) {
    // Writes the package-private field directly, which is why this injector lives in the
    // fragment's package.
    instance.factory = factory;
  }
}
