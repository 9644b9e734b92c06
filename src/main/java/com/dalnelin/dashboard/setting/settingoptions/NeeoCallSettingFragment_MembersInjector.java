/*
 * Dagger members injector for NeeoCallSettingFragment. It keeps one Handler provider. On each
 * injectMembers call it takes a Handler from that provider and passes it to the base fragment's
 * handler injection, which is the only member it fills.
 */
package com.dalnelin.dashboard.setting.settingoptions;

import android.os.Handler;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoCallSettingFragment_MembersInjector implements MembersInjector<NeeoCallSettingFragment> {
  private final Provider<Handler> handlerProvider;

  public NeeoCallSettingFragment_MembersInjector(Provider<Handler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  public static MembersInjector<NeeoCallSettingFragment> create(
      Provider<Handler> handlerProvider) {
    return new NeeoCallSettingFragment_MembersInjector(handlerProvider);
  }

  @Override
  public void injectMembers(NeeoCallSettingFragment instance) {
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
  }
}
