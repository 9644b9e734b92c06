/*
 * Injects the inherited members of NeeoBaseEmojIKeyboardFragment through Dagger's MembersInjector
 * interface. It follows the same steps as the emoji fragment's injector. Each injectMembers call
 * takes one Handler, one ProgressDialog and one ViewModelProvider.Factory from the stored
 * providers and passes them to the superclass injectors, which assign them to the fragment. The
 * base class declares no injected fields of its own, so only these inherited members are set.
 */
package com.dalnelin.dashboard.chats.emojikeyboard;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseFragment_MembersInjector;
import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoBaseEmojIKeyboardFragment_MembersInjector
    implements MembersInjector<NeeoBaseEmojIKeyboardFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ProgressDialog> progressDialogProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public NeeoBaseEmojIKeyboardFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ProgressDialog> progressDialogProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    this.handlerProvider = handlerProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NeeoBaseEmojIKeyboardFragment> create(
      Provider<Handler> handlerProvider, Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new NeeoBaseEmojIKeyboardFragment_MembersInjector(handlerProvider, progressDialogProvider,
        factoryProvider);
  }

  @Override
  public void injectMembers(NeeoBaseEmojIKeyboardFragment instance) {
    // Each provider is queried once for every instance injected. The values are assigned in the
    // order handler, progress dialog, factory.
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
