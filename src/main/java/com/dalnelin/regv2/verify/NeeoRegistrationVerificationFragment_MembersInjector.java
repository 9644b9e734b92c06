/*
 * Fills a NeeoRegistrationVerificationFragment's injected fields from three providers.
 * injectMembers first sets the base-class handler, progress dialog and factory, then the
 * fragment's own viewModelFactory.
 */
package com.dalnelin.regv2.verify;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseFragment_MembersInjector;
import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoRegistrationVerificationFragment_MembersInjector
    implements MembersInjector<NeeoRegistrationVerificationFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ProgressDialog> progressDialogProvider;

  /**
   * One provider feeds both the base-class factory and viewModelFactory.
   */
  private final Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider;

  public NeeoRegistrationVerificationFragment_MembersInjector(
      Provider<Handler> handlerProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider) {
    this.handlerProvider = handlerProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.factoryAndViewModelFactoryProvider = factoryAndViewModelFactoryProvider;
  }

  public static MembersInjector<NeeoRegistrationVerificationFragment> create(
      Provider<Handler> handlerProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider) {
    return new NeeoRegistrationVerificationFragment_MembersInjector(
        handlerProvider, progressDialogProvider, factoryAndViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NeeoRegistrationVerificationFragment instance) {
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    // get() is called separately for each field, so the two fields share an instance only if the
    // provider returns the same one each time.
    BaseFragment_MembersInjector.injectFactory(instance, factoryAndViewModelFactoryProvider.get());
    injectViewModelFactory(instance, factoryAndViewModelFactoryProvider.get());
  }

  /**
   * Static, so a single field can be set on an existing fragment without creating an injector.
   */
  public static void injectViewModelFactory(
      NeeoRegistrationVerificationFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
