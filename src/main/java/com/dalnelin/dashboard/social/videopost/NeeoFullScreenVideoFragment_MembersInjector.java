/*
 * Dagger members injector for the full-screen video fragment. Each injection pulls one value from
 * each provider, sets the Handler declared by the base fragment and then sets the view-model
 * factory field.
 */
package com.dalnelin.dashboard.social.videopost;

import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoFullScreenVideoFragment_MembersInjector
    implements MembersInjector<NeeoFullScreenVideoFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NeeoFullScreenVideoFragment_MembersInjector(
      Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.handlerProvider = handlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NeeoFullScreenVideoFragment> create(
      Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NeeoFullScreenVideoFragment_MembersInjector(
        handlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NeeoFullScreenVideoFragment instance) {
    // Members of the base fragment are injected first, through its own injector.
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NeeoFullScreenVideoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write, so viewModelFactory must stay non-private and visible from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
