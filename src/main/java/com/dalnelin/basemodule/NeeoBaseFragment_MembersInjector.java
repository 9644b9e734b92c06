/*
 * Sets NeeoBaseFragment's handler from a Handler provider, asking it once per injectMembers call.
 * The static injectHandler writes the field directly, so that field must not be private.
 */
package com.dalnelin.basemodule;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoBaseFragment_MembersInjector implements MembersInjector<NeeoBaseFragment> {
  private final Provider<Handler> handlerProvider;

  public NeeoBaseFragment_MembersInjector(Provider<Handler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  public static MembersInjector<NeeoBaseFragment> create(Provider<Handler> handlerProvider) {
    return new NeeoBaseFragment_MembersInjector(handlerProvider);
  }

  @Override
  public void injectMembers(NeeoBaseFragment instance) {
    injectHandler(instance, handlerProvider.get());
  }

  public static void injectHandler(NeeoBaseFragment instance, Handler handler) {
    instance.handler = handler;
  }
}
