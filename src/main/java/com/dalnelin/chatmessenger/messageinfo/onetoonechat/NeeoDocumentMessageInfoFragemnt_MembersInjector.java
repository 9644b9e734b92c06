/*
 * Fills the injectable fields of a NeeoDocumentMessageInfoFragemnt from two providers.
 * injectMembers first sets the handler through the base fragment's injector, then the view-model
 * factory.
 */
package com.dalnelin.chatmessenger.messageinfo.onetoonechat;

import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoDocumentMessageInfoFragemnt_MembersInjector implements MembersInjector<NeeoDocumentMessageInfoFragemnt> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public NeeoDocumentMessageInfoFragemnt_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.handlerProvider = handlerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NeeoDocumentMessageInfoFragemnt> create(
      Provider<Handler> handlerProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    return new NeeoDocumentMessageInfoFragemnt_MembersInjector(handlerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(NeeoDocumentMessageInfoFragemnt instance) {
    // The base class handler is set before this class's own field, and each provider's get is
    // called on every injection.
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why factory in the fragment cannot be
   * private.
   */
  public static void injectFactory(NeeoDocumentMessageInfoFragemnt instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
