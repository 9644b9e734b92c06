/*
 * Fills the injected fields of NeeoVideoChatMediaFragment in the same way as the image fragment's
 * injector. It holds Providers for a Handler, a ProgressDialog, a ViewModelProvider.Factory and an
 * NPViewModelFactory, and injectMembers gets one value from each and passes it to the static
 * setter of the class that declares the field.
 */
package com.dalnelin.dashboard.chats.media;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseFragment_MembersInjector;
import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;
import com.zenvinex.neeopost.di.NPViewModelFactory;

import dagger.MembersInjector;

public final class NeeoVideoChatMediaFragment_MembersInjector implements MembersInjector<NeeoVideoChatMediaFragment> {
  private final javax.inject.Provider<Handler> handlerProvider;

  private final javax.inject.Provider<ProgressDialog> progressDialogProvider;

  private final javax.inject.Provider<ViewModelProvider.Factory> factoryProvider;

  private final javax.inject.Provider<NPViewModelFactory> npViewModelFactoryProvider;

  public NeeoVideoChatMediaFragment_MembersInjector(javax.inject.Provider<Handler> handlerProvider,
      javax.inject.Provider<ProgressDialog> progressDialogProvider,
      javax.inject.Provider<ViewModelProvider.Factory> factoryProvider,
      javax.inject.Provider<NPViewModelFactory> npViewModelFactoryProvider) {
    this.handlerProvider = handlerProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.factoryProvider = factoryProvider;
    this.npViewModelFactoryProvider = npViewModelFactoryProvider;
  }

  /**
   * Builds the injector from the four Providers with no further logic.
   */
  public static MembersInjector<NeeoVideoChatMediaFragment> create(
      javax.inject.Provider<Handler> handlerProvider, javax.inject.Provider<ProgressDialog> progressDialogProvider,
      javax.inject.Provider<ViewModelProvider.Factory> factoryProvider,
      javax.inject.Provider<NPViewModelFactory> npViewModelFactoryProvider) {
    return new NeeoVideoChatMediaFragment_MembersInjector(handlerProvider, progressDialogProvider, factoryProvider, npViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NeeoVideoChatMediaFragment instance) {
    // Order runs from the base fragment's handler, through the BaseFragment progress dialog and
    // factory, down to the NeeoBaseChatMediaFragment factory.
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    // This NPViewModelFactory fills a different field from the ViewModelProvider.Factory injected
    // just before it.
    NeeoBaseChatMediaFragment_MembersInjector.injectFactory(instance, npViewModelFactoryProvider.get());
  }
}
