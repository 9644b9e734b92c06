/*
 * Injects a NeeoTagsFragment, giving the Handler to the base fragment's injector and the
 * ViewModelProvider.Factory to the fragment's own field, with each value taken from its Provider
 * when injectMembers runs. The fragment uses the factory in onCreate, so injection has to happen
 * first.
 */
package com.dalnelin.dashboard.profile.posts;

import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoTagsFragment_MembersInjector implements MembersInjector<NeeoTagsFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NeeoTagsFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.handlerProvider = handlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NeeoTagsFragment> create(Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NeeoTagsFragment_MembersInjector(handlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NeeoTagsFragment instance) {
    // The base Handler is injected before the fragment's own factory field.
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NeeoTagsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the package-private field directly, possible because this class is in the fragment's
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
