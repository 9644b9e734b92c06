/*
 * Injects NeeoEditChannelDetailFragment from Dagger providers for a Handler, a ProgressDialog and
 * a ViewModelProvider.Factory. Construction only keeps the providers. injectMembers runs once per
 * fragment instance: it gets a value from each provider, writes them through the NeeoBaseFragment
 * and BaseFragment setters, then sets the fragment's own viewModelFactory from the same factory
 * provider.
 */
package com.dalnelin.channel.ui.view.fragment;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseFragment_MembersInjector;
import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoEditChannelDetailFragment_MembersInjector implements MembersInjector<NeeoEditChannelDetailFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ProgressDialog> progressDialogProvider;

  /**
   * Serves both the base factory field and viewModelFactory.
   */
  private final Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider;

  public NeeoEditChannelDetailFragment_MembersInjector(
      Provider<Handler> handlerProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider) {
    this.handlerProvider = handlerProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.factoryAndViewModelFactoryProvider = factoryAndViewModelFactoryProvider;
  }

  /**
   * Same as calling the constructor, but returns the result typed as a MembersInjector.
   */
  public static MembersInjector<NeeoEditChannelDetailFragment> create(
      Provider<Handler> handlerProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider) {
    return new NeeoEditChannelDetailFragment_MembersInjector(
        handlerProvider, progressDialogProvider, factoryAndViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NeeoEditChannelDetailFragment instance) {
    // Sets the Handler first, then the dialog, then both factory fields; each call reads its
    // provider again.
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    BaseFragment_MembersInjector.injectFactory(instance, factoryAndViewModelFactoryProvider.get());
    injectViewModelFactory(instance, factoryAndViewModelFactoryProvider.get());
  }

  /**
   * Direct field write; a null factory is stored without complaint.
   */
  public static void injectViewModelFactory(NeeoEditChannelDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
