/*
 * Dagger members injector for NeeoHelpFragment. It keeps one Handler provider and, each time
 * injectMembers runs, takes a Handler from it and passes it to the base fragment's handler
 * injection.
 */
package com.dalnelin.dashboard.setting.settingoptions;

import android.os.Handler;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoHelpFragment_MembersInjector implements MembersInjector<NeeoHelpFragment> {
  private final Provider<Handler> handlerProvider;

  public NeeoHelpFragment_MembersInjector(Provider<Handler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  public static MembersInjector<NeeoHelpFragment> create(Provider<Handler> handlerProvider) {
    return new NeeoHelpFragment_MembersInjector(handlerProvider);
  }

  @Override
  public void injectMembers(NeeoHelpFragment instance) {
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
  }
}
