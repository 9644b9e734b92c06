/*
 * Sets the fields that a Dagger component injects into the location fragment: a Handler and a
 * ProgressDialog for the base classes, and a ViewModelProvider.Factory. create and the constructor
 * only keep the three providers, and injectMembers reads them when a fragment instance is
 * injected. The factory provider is read twice, once for the base class field and once for
 * viewModelFactory, so a provider that returns a new object on each call gives the two fields
 * different factories.
 */
package com.dalnelin.dashboard.chats.selectchatcontent.location;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseFragment_MembersInjector;
import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoSendLocationFragment_MembersInjector implements MembersInjector<NeeoSendLocationFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ProgressDialog> progressDialogProvider;

  private final Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider;

  public NeeoSendLocationFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider) {
    this.handlerProvider = handlerProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.factoryAndViewModelFactoryProvider = factoryAndViewModelFactoryProvider;
  }

  public static MembersInjector<NeeoSendLocationFragment> create(
      Provider<Handler> handlerProvider, Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider) {
    return new NeeoSendLocationFragment_MembersInjector(handlerProvider, progressDialogProvider, factoryAndViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NeeoSendLocationFragment instance) {
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    BaseFragment_MembersInjector.injectFactory(instance, factoryAndViewModelFactoryProvider.get());
    // This has to run before setViewModel, which builds ContentViewModel from viewModelFactory.
    injectViewModelFactory(instance, factoryAndViewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NeeoSendLocationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is package-private, so it can only be assigned directly from a class in the
    // fragment's own package.
    instance.viewModelFactory = viewModelFactory;
  }
}
