/*
 * Fills a VideoCallFragment's injected fields from two providers: injectMembers first passes the
 * handler to the base fragment's static injector, then assigns the view-model factory directly to
 * this fragment's field.
 */
package com.dalnelin.webrtccalling;

import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoCallFragment_MembersInjector implements MembersInjector<VideoCallFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VideoCallFragment_MembersInjector(
      Provider<Handler> handlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.handlerProvider = handlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VideoCallFragment> create(
      Provider<Handler> handlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VideoCallFragment_MembersInjector(handlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VideoCallFragment instance) {
    // The base-class handler is set before the subclass factory, and each provider's get is called
    // exactly once per injectMembers call.
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so a factory can be placed on an existing fragment without any provider; it writes the
   * package-visible field directly with no null check.
   */
  public static void injectViewModelFactory(VideoCallFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
