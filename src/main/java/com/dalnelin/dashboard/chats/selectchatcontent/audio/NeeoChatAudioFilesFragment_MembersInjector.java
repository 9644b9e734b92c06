/*
 * Dagger member injector for the audio page. It first fills the handler and progress dialog
 * declared in base fragment classes through those classes' own injectors, then fills the factory
 * fields. One Provider supplies both the inherited factory and this class's viewModelFactory.
 * get() is called once for each field, so whether they hold the same instance depends on how that
 * provider is scoped.
 */
package com.dalnelin.dashboard.chats.selectchatcontent.audio;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseFragment_MembersInjector;
import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoChatAudioFilesFragment_MembersInjector implements MembersInjector<NeeoChatAudioFilesFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ProgressDialog> progressDialogProvider;

  private final Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider;

  public NeeoChatAudioFilesFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider) {
    this.handlerProvider = handlerProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.factoryAndViewModelFactoryProvider = factoryAndViewModelFactoryProvider;
  }

  public static MembersInjector<NeeoChatAudioFilesFragment> create(
      Provider<Handler> handlerProvider, Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider) {
    return new NeeoChatAudioFilesFragment_MembersInjector(handlerProvider, progressDialogProvider, factoryAndViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NeeoChatAudioFilesFragment instance) {
    // Inherited fields are set before the field this class declares.
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    BaseFragment_MembersInjector.injectFactory(instance, factoryAndViewModelFactoryProvider.get());
    injectViewModelFactory(instance, factoryAndViewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NeeoChatAudioFilesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is written directly, so it must stay non-private and in this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
