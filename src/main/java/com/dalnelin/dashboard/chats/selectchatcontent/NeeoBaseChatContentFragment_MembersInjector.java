/*
 * Dagger MembersInjector for NeeoBaseChatContentFragment. It holds providers for a Handler, a
 * ProgressDialog and a ViewModelProvider.Factory. injectMembers takes one value from each provider
 * per call and sets it on the fragment through the static inject helpers of the parent fragment
 * classes.
 */
package com.dalnelin.dashboard.chats.selectchatcontent;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseFragment_MembersInjector;
import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoBaseChatContentFragment_MembersInjector implements MembersInjector<NeeoBaseChatContentFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ProgressDialog> progressDialogProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public NeeoBaseChatContentFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.handlerProvider = handlerProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NeeoBaseChatContentFragment> create(
      Provider<Handler> handlerProvider, Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new NeeoBaseChatContentFragment_MembersInjector(handlerProvider, progressDialogProvider, factoryProvider);
  }

  @Override
  public void injectMembers(NeeoBaseChatContentFragment instance) {
    // The Handler goes through NeeoBaseFragment's injector, and the dialog and view model factory
    // go through BaseFragment's.
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
