/*
 * Fills the injected fields of NeeoGroupAudioMessageInfoFragment from two Dagger providers held
 * since construction. Each injectMembers call takes one value from each provider with get(). The
 * Handler goes to the base-fragment injector, and the ViewModel factory goes to injectFactory,
 * which assigns the package-visible factory field directly.
 */
package com.dalnelin.chatmessenger.messageinfo.groupchatinfo;

import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoGroupAudioMessageInfoFragment_MembersInjector implements MembersInjector<NeeoGroupAudioMessageInfoFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public NeeoGroupAudioMessageInfoFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.handlerProvider = handlerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NeeoGroupAudioMessageInfoFragment> create(
      Provider<Handler> handlerProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    return new NeeoGroupAudioMessageInfoFragment_MembersInjector(handlerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(NeeoGroupAudioMessageInfoFragment instance) {
    // The inherited handler is set first, through the base class's own injector, and then the
    // subclass's factory field.
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(NeeoGroupAudioMessageInfoFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
