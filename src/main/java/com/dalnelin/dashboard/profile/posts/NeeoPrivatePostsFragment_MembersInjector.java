/*
 * Injects a NeeoPrivatePostsFragment in two steps, taking a fresh value from each Provider at
 * injection time. It first hands the Handler to the base fragment's injector, then assigns the
 * ViewModelProvider.Factory to the fragment's own field. The fragment reads that factory in
 * onCreate, so injection has to finish before then.
 */
package com.dalnelin.dashboard.profile.posts;

import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoPrivatePostsFragment_MembersInjector implements MembersInjector<NeeoPrivatePostsFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NeeoPrivatePostsFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.handlerProvider = handlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NeeoPrivatePostsFragment> create(
      Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NeeoPrivatePostsFragment_MembersInjector(handlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NeeoPrivatePostsFragment instance) {
    // The base class's Handler is set first, then this class's own field.
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NeeoPrivatePostsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the package-private field directly, which works because this class shares the
    // fragment's package.
    instance.viewModelFactory = viewModelFactory;
  }
}
