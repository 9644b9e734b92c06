/*
 * Injects members into NeeoAudioMessageInfoFragment. injectMembers pulls one Handler and one
 * ViewModelProvider.Factory from its providers on each call. The Handler goes through the base
 * fragment's injector into the handler that reloadTimeInfo receives, and the factory then goes
 * into the fragment's own field.
 */
package com.dalnelin.chatmessenger.messageinfo.onetoonechat;

import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoAudioMessageInfoFragment_MembersInjector implements MembersInjector<NeeoAudioMessageInfoFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public NeeoAudioMessageInfoFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.handlerProvider = handlerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NeeoAudioMessageInfoFragment> create(
      Provider<Handler> handlerProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    return new NeeoAudioMessageInfoFragment_MembersInjector(handlerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(NeeoAudioMessageInfoFragment instance) {
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(NeeoAudioMessageInfoFragment instance,
      ViewModelProvider.Factory factory) {
    // The package-private factory field is written directly, so that field must stay non-private
    // and stay in this package.
    instance.factory = factory;
  }
}
