/*
 * Dagger members injector for NeeoBaseChatMediaFragment. injectMembers resolves each of its four
 * providers once and writes the results into the fragment's fields: three declared in its base
 * classes and the NPViewModelFactory declared in the fragment itself. That factory must be in
 * place before setViewModel runs, since setViewModel passes it to ViewModelProvider.
 */
package com.dalnelin.dashboard.chats.media;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseFragment_MembersInjector;
import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;
import com.zenvinex.neeopost.di.NPViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoBaseChatMediaFragment_MembersInjector implements MembersInjector<NeeoBaseChatMediaFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ProgressDialog> progressDialogProvider;

  /**
   * Two factories are injected: this general ViewModelProvider.Factory goes to a base class field,
   * while factoryProvider feeds the fragment's own NPViewModelFactory.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NPViewModelFactory> factoryProvider;

  public NeeoBaseChatMediaFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NPViewModelFactory> factoryProvider) {
    this.handlerProvider = handlerProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NeeoBaseChatMediaFragment> create(
      Provider<Handler> handlerProvider, Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NPViewModelFactory> factoryProvider) {
    return new NeeoBaseChatMediaFragment_MembersInjector(handlerProvider, progressDialogProvider, viewModelFactoryProvider, factoryProvider);
  }

  @Override
  public void injectMembers(NeeoBaseChatMediaFragment instance) {
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the package-private field directly, which only code in this package can do.
   */
  public static void injectFactory(NeeoBaseChatMediaFragment instance, NPViewModelFactory factory) {
    instance.factory = factory;
  }
}
