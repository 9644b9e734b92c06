/*
 * Dagger members injector for the video info fragment. injectMembers fills the base fragment's
 * Handler first and then this fragment's ViewModelProvider.Factory, taking each from its Provider
 * on every call.
 */
package com.dalnelin.chatmessenger.messageinfo.groupchatinfo;

import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoGroupVideoMessageInfoFragment_MembersInjector
    implements MembersInjector<NeeoGroupVideoMessageInfoFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public NeeoGroupVideoMessageInfoFragment_MembersInjector(
      Provider<Handler> handlerProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    this.handlerProvider = handlerProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Static factory that just wraps the constructor.
   */
  public static MembersInjector<NeeoGroupVideoMessageInfoFragment> create(
      Provider<Handler> handlerProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    return new NeeoGroupVideoMessageInfoFragment_MembersInjector(handlerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(NeeoGroupVideoMessageInfoFragment instance) {
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the fragment's package-private field directly, which is why that field cannot be
   * private.
   */
  public static void injectFactory(
      NeeoGroupVideoMessageInfoFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
