/*
 * Fills the injected fields of NeeoChannelAddSubscribersFragment from three Dagger providers. The
 * constructor or create stores the providers. injectMembers then takes one value from each get()
 * call and passes the values to the static setters of the base-fragment injectors and to
 * injectViewModelFactory, so the fragment's inherited fields and its own field are set in one
 * pass.
 */
package com.dalnelin.channel.ui.view.fragment;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseFragment_MembersInjector;
import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoChannelAddSubscribersFragment_MembersInjector
    implements MembersInjector<NeeoChannelAddSubscribersFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ProgressDialog> progressDialogProvider;

  /**
   * Feeds two fields: the base-class factory and this fragment's own viewModelFactory.
   */
  private final Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider;

  public NeeoChannelAddSubscribersFragment_MembersInjector(
      Provider<Handler> handlerProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider) {
    this.handlerProvider = handlerProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.factoryAndViewModelFactoryProvider = factoryAndViewModelFactoryProvider;
  }

  public static MembersInjector<NeeoChannelAddSubscribersFragment> create(
      Provider<Handler> handlerProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider) {
    return new NeeoChannelAddSubscribersFragment_MembersInjector(
        handlerProvider, progressDialogProvider, factoryAndViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NeeoChannelAddSubscribersFragment instance) {
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    // get() is called once per field, so whether both fields hold the same factory instance
    // depends on how the provider is scoped.
    BaseFragment_MembersInjector.injectFactory(instance, factoryAndViewModelFactoryProvider.get());
    injectViewModelFactory(instance, factoryAndViewModelFactoryProvider.get());
  }

  /**
   * Static, so callers can set this field on its own; it assigns the value without a null check.
   */
  public static void injectViewModelFactory(
      NeeoChannelAddSubscribersFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
