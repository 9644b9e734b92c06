/*
 * Dagger MembersInjector for NeeoGifFragment that fills fields handled by two base-class injectors
 * as well as the fragment's own field. injectMembers first sets the handler through
 * NeeoBaseFragment_MembersInjector. It then sets the progress dialog and a
 * ViewModelProvider.Factory through BaseFragment_MembersInjector. Last, it sets the fragment's
 * NPViewModelFactory through injectFactory.
 */
package com.dalnelin.dashboard.chats.gif;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseFragment_MembersInjector;
import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;
import com.zenvinex.neeopost.di.NPViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoGifFragment_MembersInjector implements MembersInjector<NeeoGifFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ProgressDialog> progressDialogProvider;

  /**
   * There are two separate factory providers: this one feeds the base class's
   * ViewModelProvider.Factory, while factoryProvider2 feeds the NPViewModelFactory field that
   * setViewModel passes to ViewModelProvider.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<NPViewModelFactory> factoryProvider2;

  public NeeoGifFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ProgressDialog> progressDialogProvider, Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<NPViewModelFactory> factoryProvider2) {
    this.handlerProvider = handlerProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.factoryProvider = factoryProvider;
    this.factoryProvider2 = factoryProvider2;
  }

  public static MembersInjector<NeeoGifFragment> create(Provider<Handler> handlerProvider,
      Provider<ProgressDialog> progressDialogProvider, Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<NPViewModelFactory> factoryProvider2) {
    return new NeeoGifFragment_MembersInjector(handlerProvider, progressDialogProvider, factoryProvider, factoryProvider2);
  }

  @Override
  public void injectMembers(NeeoGifFragment instance) {
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    injectFactory(instance, factoryProvider2.get());
  }

  /**
   * Assigns the package-private field directly, which works because this class is in the same
   * package as NeeoGifFragment.
   */
  public static void injectFactory(NeeoGifFragment instance, NPViewModelFactory factory) {
    instance.factory = factory;
  }
}
