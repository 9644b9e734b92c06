/*
 * Sets the dependencies that NeeoLocalEmojiFragment inherits, through Dagger's MembersInjector
 * interface. The injector keeps three providers. For each injectMembers call it takes one value
 * from each provider and hands it to the superclass injectors, which set the Handler, the
 * ProgressDialog and the ViewModelProvider.Factory on the fragment. create is the static way to
 * build the injector from those providers.
 */
package com.dalnelin.dashboard.chats.emoji;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseFragment_MembersInjector;
import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoLocalEmojiFragment_MembersInjector
    implements MembersInjector<NeeoLocalEmojiFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ProgressDialog> progressDialogProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public NeeoLocalEmojiFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ProgressDialog> progressDialogProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    this.handlerProvider = handlerProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NeeoLocalEmojiFragment> create(
      Provider<Handler> handlerProvider, Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new NeeoLocalEmojiFragment_MembersInjector(handlerProvider, progressDialogProvider,
        factoryProvider);
  }

  @Override
  public void injectMembers(NeeoLocalEmojiFragment instance) {
    // get() is called again on every injection, so whether each fragment receives a fresh object
    // or a shared one depends on how the provider is bound.
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
