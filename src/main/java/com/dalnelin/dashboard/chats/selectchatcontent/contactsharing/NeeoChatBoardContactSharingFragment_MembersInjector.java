/*
 * Fills the injected fields of the contact sharing fragment from three providers: a Handler and a
 * ProgressDialog for its base classes, and a ViewModelProvider.Factory used for two fields. Those
 * fields are the base class factory and this fragment's own viewModelFactory. The constructor and
 * create only store the providers. Nothing is fetched until injectMembers runs, which has to
 * happen before setViewModel uses viewModelFactory.
 */
package com.dalnelin.dashboard.chats.selectchatcontent.contactsharing;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseFragment_MembersInjector;
import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoChatBoardContactSharingFragment_MembersInjector implements MembersInjector<NeeoChatBoardContactSharingFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ProgressDialog> progressDialogProvider;

  private final Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider;

  public NeeoChatBoardContactSharingFragment_MembersInjector(
      Provider<Handler> handlerProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider) {
    this.handlerProvider = handlerProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.factoryAndViewModelFactoryProvider = factoryAndViewModelFactoryProvider;
  }

  public static MembersInjector<NeeoChatBoardContactSharingFragment> create(
      Provider<Handler> handlerProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider) {
    return new NeeoChatBoardContactSharingFragment_MembersInjector(handlerProvider, progressDialogProvider, factoryAndViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NeeoChatBoardContactSharingFragment instance) {
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    // get() is called separately for each of these two fields, so they hold the same factory only
    // if the provider returns the same object.
    BaseFragment_MembersInjector.injectFactory(instance, factoryAndViewModelFactoryProvider.get());
    injectViewModelFactory(instance, factoryAndViewModelFactoryProvider.get());
  }

  /**
   * Assigns the package-private field directly, which requires this class to sit in the fragment's
   * package.
   */
  public static void injectViewModelFactory(NeeoChatBoardContactSharingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
