/*
 * Fills NeeoAudioConferenceFragment's injected fields from Dagger providers. injectMembers first
 * sets the Handler through the base fragment's injector, then sets the ViewModel factory. Each
 * injectMembers call asks both providers for a value, and create is a static shortcut for the
 * constructor.
 */
package com.dalnelin.webrtccalling;

import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoAudioConferenceFragment_MembersInjector implements MembersInjector<NeeoAudioConferenceFragment> {
  /**
   * Supplies the Handler that belongs to the base fragment.
   */
  private final Provider<Handler> handlerProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NeeoAudioConferenceFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.handlerProvider = handlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NeeoAudioConferenceFragment> create(
      Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NeeoAudioConferenceFragment_MembersInjector(handlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NeeoAudioConferenceFragment instance) {
    // Base-class field first, then this fragment's own factory field.
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the package-private field directly, so that field cannot become private without
   * breaking this injector.
   */
  public static void injectViewModelFactory(NeeoAudioConferenceFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
