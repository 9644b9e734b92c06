/*
 * Supplies the dependencies of NeeoReplyMessageInfoFragment, as a Dagger MembersInjector. It holds
 * a provider for a Handler and one for a ViewModelProvider.Factory. injectMembers takes one value
 * from each provider and writes them in order: the handler into the NeeoBaseFragment field, then
 * the factory into this fragment's package-visible field.
 */
package com.dalnelin.chatmessenger.messageinfo.onetoonechat;

import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoReplyMessageInfoFragment_MembersInjector
    implements MembersInjector<NeeoReplyMessageInfoFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public NeeoReplyMessageInfoFragment_MembersInjector(
      Provider<Handler> handlerProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    this.handlerProvider = handlerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NeeoReplyMessageInfoFragment> create(
      Provider<Handler> handlerProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    return new NeeoReplyMessageInfoFragment_MembersInjector(handlerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(NeeoReplyMessageInfoFragment instance) {
    // The base class's injector sets the inherited handler before this class's own field is set.
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(
      NeeoReplyMessageInfoFragment instance, ViewModelProvider.Factory factory) {
    // A direct field write, which works because factory has package visibility in the same
    // package.
    instance.factory = factory;
  }
}
