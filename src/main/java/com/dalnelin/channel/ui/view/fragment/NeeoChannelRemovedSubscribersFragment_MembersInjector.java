/*
 * Populates the injected fields of NeeoChannelRemovedSubscribersFragment from three providers kept
 * in final fields. The static create method or the constructor must run first. Each injectMembers
 * call then reads a Handler, a ProgressDialog and two factory values, and writes them through the
 * base-fragment setters and injectViewModelFactory.
 */
package com.dalnelin.channel.ui.view.fragment;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseFragment_MembersInjector;
import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoChannelRemovedSubscribersFragment_MembersInjector implements MembersInjector<NeeoChannelRemovedSubscribersFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ProgressDialog> progressDialogProvider;

  /**
   * Supplies both the base factory field and the subclass viewModelFactory field.
   */
  private final Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider;

  public NeeoChannelRemovedSubscribersFragment_MembersInjector(
      Provider<Handler> handlerProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider) {
    this.handlerProvider = handlerProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.factoryAndViewModelFactoryProvider = factoryAndViewModelFactoryProvider;
  }

  public static MembersInjector<NeeoChannelRemovedSubscribersFragment> create(
      Provider<Handler> handlerProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider) {
    return new NeeoChannelRemovedSubscribersFragment_MembersInjector(
        handlerProvider, progressDialogProvider, factoryAndViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NeeoChannelRemovedSubscribersFragment instance) {
    // Inherited fields are set first, then the subclass field; each line calls get() anew.
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    BaseFragment_MembersInjector.injectFactory(instance, factoryAndViewModelFactoryProvider.get());
    // Fetches the factory again rather than reusing the value from the line above.
    injectViewModelFactory(instance, factoryAndViewModelFactoryProvider.get());
  }

  /**
   * Public static entry point that sets only viewModelFactory; a null argument is stored
   * unchecked.
   */
  public static void injectViewModelFactory(NeeoChannelRemovedSubscribersFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
