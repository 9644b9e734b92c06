/*
 * Dagger MembersInjector that fills the fields BasePostAdFragment inherits. Each injectMembers
 * call asks each of the three providers for one value and passes it to a static method of
 * NeeoBaseFragment_MembersInjector (the Handler) or BaseFragment_MembersInjector (the
 * ProgressDialog and the view model factory). No field of BasePostAdFragment itself is written.
 */
package com.dalnelin.dashboard.adsmanager.postad;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseFragment_MembersInjector;
import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePostAdFragment_MembersInjector
    implements MembersInjector<BasePostAdFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ProgressDialog> progressDialogProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public BasePostAdFragment_MembersInjector(
      Provider<Handler> handlerProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.handlerProvider = handlerProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Equivalent to the constructor: the providers are only stored, so nothing is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<BasePostAdFragment> create(
      Provider<Handler> handlerProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new BasePostAdFragment_MembersInjector(
        handlerProvider, progressDialogProvider, factoryProvider);
  }

  /**
   * Each provider is called once per injection, in the order handler, progress dialog, factory.
   */
  @Override
  public void injectMembers(BasePostAdFragment instance) {
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
