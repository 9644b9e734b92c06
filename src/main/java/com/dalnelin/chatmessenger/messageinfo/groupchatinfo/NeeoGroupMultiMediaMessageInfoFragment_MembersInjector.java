/*
 * Fills the fragment's injected members: the handler goes through the base fragment's injector,
 * and the view model factory goes straight into its field. Each injectMembers call asks both
 * providers for a value. It has to run before onCreateView, because setUpViewModel reads factory.
 */
package com.dalnelin.chatmessenger.messageinfo.groupchatinfo;

import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoGroupMultiMediaMessageInfoFragment_MembersInjector implements MembersInjector<NeeoGroupMultiMediaMessageInfoFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public NeeoGroupMultiMediaMessageInfoFragment_MembersInjector(
      Provider<Handler> handlerProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    this.handlerProvider = handlerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NeeoGroupMultiMediaMessageInfoFragment> create(
      Provider<Handler> handlerProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    return new NeeoGroupMultiMediaMessageInfoFragment_MembersInjector(handlerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(NeeoGroupMultiMediaMessageInfoFragment instance) {
    // The inherited handler is set first, then this class's own field.
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, which works because factory is package-private and this class
   * shares its package.
   */
  public static void injectFactory(NeeoGroupMultiMediaMessageInfoFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
