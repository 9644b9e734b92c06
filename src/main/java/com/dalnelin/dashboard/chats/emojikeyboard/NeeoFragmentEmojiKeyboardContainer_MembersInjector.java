/*
 * Sets the injected fields of NeeoFragmentEmojiKeyboardContainer from four Dagger providers.
 * injectMembers first fills the fields owned by the base fragment classes through their own
 * injectors (handler, progress dialog, ViewModelProvider.Factory), then sets this class's
 * NPViewModelFactory. The constructor and create only store the providers, and get is called on
 * each provider once per injectMembers call.
 */
package com.dalnelin.dashboard.chats.emojikeyboard;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseFragment_MembersInjector;
import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;
import com.zenvinex.neeopost.di.NPViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoFragmentEmojiKeyboardContainer_MembersInjector implements MembersInjector<NeeoFragmentEmojiKeyboardContainer> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ProgressDialog> progressDialogProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<NPViewModelFactory> npViewModelFactoryProvider;

  public NeeoFragmentEmojiKeyboardContainer_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<NPViewModelFactory> npViewModelFactoryProvider) {
    this.handlerProvider = handlerProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.factoryProvider = factoryProvider;
    this.npViewModelFactoryProvider = npViewModelFactoryProvider;
  }

  public static MembersInjector<NeeoFragmentEmojiKeyboardContainer> create(
      Provider<Handler> handlerProvider, Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<NPViewModelFactory> npViewModelFactoryProvider) {
    return new NeeoFragmentEmojiKeyboardContainer_MembersInjector(handlerProvider, progressDialogProvider, factoryProvider, npViewModelFactoryProvider);
  }

  /**
   * Base-class fields are set first, so every inherited dependency is in place before the
   * container's own factory is set; each call takes new values from the providers, whatever scope
   * those carry.
   */
  @Override
  public void injectMembers(NeeoFragmentEmojiKeyboardContainer instance) {
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    injectFactory(instance, npViewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, which is why the factory field in the container is package-private.
   */
  public static void injectFactory(NeeoFragmentEmojiKeyboardContainer instance,
      NPViewModelFactory factory) {
    instance.factory = factory;
  }
}
