/*
 * Fills the fragment's injected fields through Dagger: the base class's Handler via
 * NeeoBaseFragment_MembersInjector, and the ViewModelProvider.Factory directly. Each provider is
 * asked for a value once per injectMembers call. Injection has to happen before onCreateView,
 * since setUpViewModel reads the factory and the observers pass the handler to the view model.
 */
package com.dalnelin.chatmessenger.messageinfo.groupchatinfo;

import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoGroupLocationMessageInfoFragment_MembersInjector
    implements MembersInjector<NeeoGroupLocationMessageInfoFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public NeeoGroupLocationMessageInfoFragment_MembersInjector(
      Provider<Handler> handlerProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    this.handlerProvider = handlerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NeeoGroupLocationMessageInfoFragment> create(
      Provider<Handler> handlerProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    return new NeeoGroupLocationMessageInfoFragment_MembersInjector(handlerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(NeeoGroupLocationMessageInfoFragment instance) {
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the package-private field directly, which only works because this class is in the
   * fragment's package.
   */
  public static void injectFactory(NeeoGroupLocationMessageInfoFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
