/*
 * Supplies NeeoHomeVideoFragment's dependencies. create builds the injector from three providers,
 * and injectMembers sets the base classes' handler, progress dialog and factory, then the
 * fragment's own viewModelFactory.
 */
package com.dalnelin.dashboard.home;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseFragment_MembersInjector;
import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoHomeVideoFragment_MembersInjector implements MembersInjector<NeeoHomeVideoFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ProgressDialog> progressDialogProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NeeoHomeVideoFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.handlerProvider = handlerProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NeeoHomeVideoFragment> create(Provider<Handler> handlerProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NeeoHomeVideoFragment_MembersInjector(handlerProvider, progressDialogProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NeeoHomeVideoFragment instance) {
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    // The provider's get is called twice, so the base-class factory and viewModelFactory are the
    // same object only if the provider returns one instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static and in the same package, so it can write the package-private field directly.
   */
  public static void injectViewModelFactory(NeeoHomeVideoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
