/*
 * Implements Dagger's MembersInjector for the image-info fragment: it holds one Provider per
 * dependency, and injectMembers asks each Provider for a value and stores it on the fragment.
 */
package com.dalnelin.chatmessenger.messageinfo.onetoonechat;

import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoImageMessageInfoFragment_MembersInjector
    implements MembersInjector<NeeoImageMessageInfoFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NeeoImageMessageInfoFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.handlerProvider = handlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NeeoImageMessageInfoFragment> create(
      Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NeeoImageMessageInfoFragment_MembersInjector(handlerProvider, viewModelFactoryProvider);}

  @Override
  public void injectMembers(NeeoImageMessageInfoFragment instance) {
    // The handler field belongs to the base fragment, so the base fragment's injector sets it
    // first; the view model factory is set after.
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NeeoImageMessageInfoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the package-private field directly, which requires this class to share the fragment's
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
