/*
 * Dagger members injector for the permission fragment. It holds a Handler provider, and on
 * injectMembers it passes one Handler from it to the base fragment's injector, so the only field
 * set is the handler that base class declares.
 */
package com.dalnelin.camera;

import android.os.Handler;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoCameraPermissionFragment_MembersInjector implements MembersInjector<NeeoCameraPermissionFragment> {
  private final Provider<Handler> handlerProvider;

  public NeeoCameraPermissionFragment_MembersInjector(Provider<Handler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  public static MembersInjector<NeeoCameraPermissionFragment> create(
      Provider<Handler> handlerProvider) {
    return new NeeoCameraPermissionFragment_MembersInjector(handlerProvider);
  }

  @Override
  public void injectMembers(NeeoCameraPermissionFragment instance) {
    // The provider is queried on each call, so each instance gets whatever Handler it yields at
    // that time.
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
  }
}
