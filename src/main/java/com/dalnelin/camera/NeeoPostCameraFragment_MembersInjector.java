/*
 * Fills a NeeoPostCameraFragment's injectable fields from two providers. The handler goes into the
 * base fragment's field through NeeoBaseFragment_MembersInjector. The view-model factory is
 * assigned directly on the fragment.
 */
package com.dalnelin.camera;

import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoPostCameraFragment_MembersInjector implements MembersInjector<NeeoPostCameraFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NeeoPostCameraFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.handlerProvider = handlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NeeoPostCameraFragment> create(Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NeeoPostCameraFragment_MembersInjector(handlerProvider, viewModelFactoryProvider);
  }

  /**
   * The base-class field is set first, then the subclass field; each provider's get is called once
   * per injection.
   */
  @Override
  public void injectMembers(NeeoPostCameraFragment instance) {
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field write with no null check; the field must stay package-visible for this to
   * compile.
   */
  public static void injectViewModelFactory(NeeoPostCameraFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
