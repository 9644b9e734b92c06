/*
 * Injects a NeeoSettingFragment's dependencies for Dagger. On each call, injectMembers takes a
 * Handler from the provider and hands it to the base fragment's injector; that Handler is the only
 * member set here.
 */
package com.dalnelin.dashboard.setting;

import android.os.Handler;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoSettingFragment_MembersInjector implements MembersInjector<NeeoSettingFragment> {
  private final Provider<Handler> handlerProvider;

  public NeeoSettingFragment_MembersInjector(Provider<Handler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  public static MembersInjector<NeeoSettingFragment> create(Provider<Handler> handlerProvider) {
    return new NeeoSettingFragment_MembersInjector(handlerProvider);
  }

  @Override
  public void injectMembers(NeeoSettingFragment instance) {
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
  }
}
