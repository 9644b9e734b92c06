/*
 * Fills a NeeoHomeFragment's fields from three providers. Base-class injectors run first, then the
 * fragment's own setters. The factory provider supplies both the base factory and the fragment's
 * viewModelFactory, and the handler provider supplies both handler fields. Each field gets its own
 * get() call, so the two fields receive the same object only if the provider returns the same
 * instance on each call.
 */
package com.dalnelin.dashboard.home;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseFragment_MembersInjector;
import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoHomeFragment_MembersInjector implements MembersInjector<NeeoHomeFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ProgressDialog> progressDialogProvider;

  private final Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider;

  public NeeoHomeFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider) {
    this.handlerProvider = handlerProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.factoryAndViewModelFactoryProvider = factoryAndViewModelFactoryProvider;
  }

  public static MembersInjector<NeeoHomeFragment> create(Provider<Handler> handlerProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider) {
    // Equivalent to calling the constructor with the same three providers.
    return new NeeoHomeFragment_MembersInjector(handlerProvider, progressDialogProvider, factoryAndViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NeeoHomeFragment instance) {
    // The handler and factory providers are each asked twice in this sequence: once for the
    // base-class field and once for the fragment's own.
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    BaseFragment_MembersInjector.injectFactory(instance, factoryAndViewModelFactoryProvider.get());
    injectViewModelFactory(instance, factoryAndViewModelFactoryProvider.get());
    injectHandler(instance, handlerProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must be accessible from this package. A caller
   * can also use it on its own with a factory it already holds.
   */
  public static void injectViewModelFactory(NeeoHomeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectHandler(NeeoHomeFragment instance, Handler handler) {
    instance.handler = handler;
  }
}
