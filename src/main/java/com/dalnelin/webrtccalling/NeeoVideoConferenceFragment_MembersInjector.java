/*
 * Sets the two injected dependencies of NeeoVideoConferenceFragment: a Handler through the base
 * fragment's injector, and the ViewModelProvider.Factory into the fragment's factory field. Each
 * provider is held and asked for a value on every injectMembers call.
 */
package com.dalnelin.webrtccalling;

import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoVideoConferenceFragment_MembersInjector implements MembersInjector<NeeoVideoConferenceFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public NeeoVideoConferenceFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.handlerProvider = handlerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NeeoVideoConferenceFragment> create(
      Provider<Handler> handlerProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    return new NeeoVideoConferenceFragment_MembersInjector(handlerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(NeeoVideoConferenceFragment instance) {
    // Base-class members are injected before the fragment's own field.
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(NeeoVideoConferenceFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
