/*
 * Injects members into NeeoContactMessageInfoFragment. injectMembers pulls one Handler and one
 * ViewModelProvider.Factory from its providers on every call. The Handler goes through the base
 * fragment's injector into the handler used by reloadTimeInfo, and the factory then goes into the
 * fragment's own field.
 */
package com.dalnelin.chatmessenger.messageinfo.onetoonechat;

import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoContactMessageInfoFragment_MembersInjector implements MembersInjector<NeeoContactMessageInfoFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public NeeoContactMessageInfoFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.handlerProvider = handlerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NeeoContactMessageInfoFragment> create(
      Provider<Handler> handlerProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    return new NeeoContactMessageInfoFragment_MembersInjector(handlerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(NeeoContactMessageInfoFragment instance) {
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(NeeoContactMessageInfoFragment instance,
      ViewModelProvider.Factory factory) {
    // The package-private factory field is assigned directly, so it must stay non-private and in
    // this package.
    instance.factory = factory;
  }
}
