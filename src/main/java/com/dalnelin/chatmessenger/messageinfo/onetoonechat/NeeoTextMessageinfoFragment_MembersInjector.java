/*
 * Supplies the dependencies of NeeoTextMessageinfoFragment, as a Dagger MembersInjector. It keeps
 * a provider for a Handler and one for a ViewModelProvider.Factory. injectMembers takes one value
 * from each provider and writes them in order: first the handler through NeeoBaseFragment's
 * injector, then the factory into this fragment's viewFactory field.
 */
package com.dalnelin.chatmessenger.messageinfo.onetoonechat;

import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoTextMessageinfoFragment_MembersInjector
    implements MembersInjector<NeeoTextMessageinfoFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ViewModelProvider.Factory> viewFactoryProvider;

  public NeeoTextMessageinfoFragment_MembersInjector(
      Provider<Handler> handlerProvider, Provider<ViewModelProvider.Factory> viewFactoryProvider) {
    this.handlerProvider = handlerProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  public static MembersInjector<NeeoTextMessageinfoFragment> create(
      Provider<Handler> handlerProvider, Provider<ViewModelProvider.Factory> viewFactoryProvider) {
    return new NeeoTextMessageinfoFragment_MembersInjector(handlerProvider, viewFactoryProvider);
  }

  @Override
  public void injectMembers(NeeoTextMessageinfoFragment instance) {
    // The inherited handler is set before viewFactory, the same order the reply fragment's
    // injector uses.
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
  }

  public static void injectViewFactory(
      NeeoTextMessageinfoFragment instance, ViewModelProvider.Factory viewFactory) {
    // A plain field write, which works because viewFactory has package visibility and this class
    // is in the same package.
    instance.viewFactory = viewFactory;
  }
}
