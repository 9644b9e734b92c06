/*
 * Populates NeeoGroupDocumentMessageInfoFragment's injected fields from two Dagger providers kept
 * since construction. Each injectMembers call takes a Handler for the inherited base-fragment
 * field and a ViewModel factory for the fragment's own field. The static injectFactory assigns the
 * package-visible factory field directly.
 */
package com.dalnelin.chatmessenger.messageinfo.groupchatinfo;

import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoGroupDocumentMessageInfoFragment_MembersInjector implements MembersInjector<NeeoGroupDocumentMessageInfoFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public NeeoGroupDocumentMessageInfoFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.handlerProvider = handlerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NeeoGroupDocumentMessageInfoFragment> create(
      Provider<Handler> handlerProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    return new NeeoGroupDocumentMessageInfoFragment_MembersInjector(handlerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(NeeoGroupDocumentMessageInfoFragment instance) {
    // The inherited handler is injected first, through the base class's injector, then the factory
    // this fragment uses to obtain its view model.
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(NeeoGroupDocumentMessageInfoFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
