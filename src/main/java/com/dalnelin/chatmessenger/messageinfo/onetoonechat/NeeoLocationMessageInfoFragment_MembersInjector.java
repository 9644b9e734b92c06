/*
 * Dagger members injector for NeeoLocationMessageInfoFragment: it keeps one provider per
 * dependency and, in injectMembers, asks each provider for a value and writes it into the
 * fragment.
 */
package com.dalnelin.chatmessenger.messageinfo.onetoonechat;

import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoLocationMessageInfoFragment_MembersInjector implements MembersInjector<NeeoLocationMessageInfoFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public NeeoLocationMessageInfoFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.handlerProvider = handlerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NeeoLocationMessageInfoFragment> create(
      Provider<Handler> handlerProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    return new NeeoLocationMessageInfoFragment_MembersInjector(handlerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(NeeoLocationMessageInfoFragment instance) {
    // The base fragment's handler is set first, then this class's factory; both must be set before
    // onCreateView uses them.
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(NeeoLocationMessageInfoFragment instance,
      ViewModelProvider.Factory factory) {
    // Writes the package-private field directly, which works because this class shares the
    // fragment's package.
    instance.factory = factory;
  }
}
