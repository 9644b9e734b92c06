/*
 * Sets the injected fields of NeeoSelectChannelTypeFragment. The three providers are stored at
 * construction and not read until injectMembers runs. It takes a Handler, a ProgressDialog and a
 * ViewModelProvider.Factory from them, passes these to the base-fragment injectors' static
 * setters, and finally writes the fragment's viewModelFactory.
 */
package com.dalnelin.channel.ui.view.fragment;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseFragment_MembersInjector;
import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoSelectChannelTypeFragment_MembersInjector
    implements MembersInjector<NeeoSelectChannelTypeFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ProgressDialog> progressDialogProvider;

  /**
   * Both the inherited factory field and viewModelFactory draw from this provider.
   */
  private final Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider;

  public NeeoSelectChannelTypeFragment_MembersInjector(
      Provider<Handler> handlerProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider) {
    this.handlerProvider = handlerProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.factoryAndViewModelFactoryProvider = factoryAndViewModelFactoryProvider;
  }

  /**
   * Factory method that just calls the constructor with the same providers.
   */
  public static MembersInjector<NeeoSelectChannelTypeFragment> create(
      Provider<Handler> handlerProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider) {
    return new NeeoSelectChannelTypeFragment_MembersInjector(
        handlerProvider, progressDialogProvider, factoryAndViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NeeoSelectChannelTypeFragment instance) {
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    BaseFragment_MembersInjector.injectFactory(instance, factoryAndViewModelFactoryProvider.get());
    // Second get() on the factory provider; the subclass field may differ from the base one if the
    // binding is unscoped.
    injectViewModelFactory(instance, factoryAndViewModelFactoryProvider.get());
  }

  /**
   * Static setter for viewModelFactory alone, with no null check.
   */
  public static void injectViewModelFactory(NeeoSelectChannelTypeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
