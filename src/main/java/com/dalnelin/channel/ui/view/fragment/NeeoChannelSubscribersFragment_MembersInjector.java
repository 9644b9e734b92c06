/*
 * Wires Dagger-provided dependencies into NeeoChannelSubscribersFragment. The providers are fixed
 * at construction, and injectMembers is the per-instance step. It reads a Handler, a
 * ProgressDialog and a ViewModelProvider.Factory, assigns them through the static setters of the
 * two base-fragment injectors, then sets the fragment's own viewModelFactory.
 */
package com.dalnelin.channel.ui.view.fragment;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseFragment_MembersInjector;
import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoChannelSubscribersFragment_MembersInjector
    implements MembersInjector<NeeoChannelSubscribersFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ProgressDialog> progressDialogProvider;

  /**
   * Named for its two targets: the base factory field and viewModelFactory.
   */
  private final Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider;

  /**
   * Stores the providers without calling them; nothing is fetched until injectMembers runs.
   */
  public NeeoChannelSubscribersFragment_MembersInjector(
      Provider<Handler> handlerProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider) {
    this.handlerProvider = handlerProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.factoryAndViewModelFactoryProvider = factoryAndViewModelFactoryProvider;
  }

  public static MembersInjector<NeeoChannelSubscribersFragment> create(
      Provider<Handler> handlerProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider) {
    return new NeeoChannelSubscribersFragment_MembersInjector(
        handlerProvider, progressDialogProvider, factoryAndViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NeeoChannelSubscribersFragment instance) {
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    BaseFragment_MembersInjector.injectFactory(instance, factoryAndViewModelFactoryProvider.get());
    // Calls get() a second time, so the two factory fields share an instance only if the provider
    // returns the same object each time.
    injectViewModelFactory(instance, factoryAndViewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly with no null check.
   */
  public static void injectViewModelFactory(NeeoChannelSubscribersFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
