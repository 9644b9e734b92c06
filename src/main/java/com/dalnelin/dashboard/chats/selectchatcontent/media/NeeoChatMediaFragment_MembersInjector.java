/*
 * Fills the fragment's injected fields for Dagger: first the handler, progress dialog and factory
 * of its base classes, then the fragment's own viewModelFactory. One factory provider feeds both
 * the base field and viewModelFactory, each through its own get call. Injection must finish before
 * setViewModel, which builds both view models with viewModelFactory.
 */
package com.dalnelin.dashboard.chats.selectchatcontent.media;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseFragment_MembersInjector;
import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NeeoChatMediaFragment_MembersInjector implements MembersInjector<NeeoChatMediaFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ProgressDialog> progressDialogProvider;

  private final Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider;

  public NeeoChatMediaFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider) {
    this.handlerProvider = handlerProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.factoryAndViewModelFactoryProvider = factoryAndViewModelFactoryProvider;
  }

  public static MembersInjector<NeeoChatMediaFragment> create(
      Provider<Handler> handlerProvider, Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider) {
    return new NeeoChatMediaFragment_MembersInjector(handlerProvider, progressDialogProvider, factoryAndViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NeeoChatMediaFragment instance) {
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    BaseFragment_MembersInjector.injectFactory(instance, factoryAndViewModelFactoryProvider.get());
    // This is a second get on the shared provider, so whether both fields hold one instance
    // depends on the provider's scope.
    injectViewModelFactory(instance, factoryAndViewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NeeoChatMediaFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
