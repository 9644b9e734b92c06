/*
 * Dagger members injector for the video message-info fragment. It takes a fresh Handler and
 * view-model factory from their providers at injection time, passes the handler to the base
 * fragment's injector and stores the factory in the fragment's viewModelFactory field. Injection
 * must run before onCreateView, where the factory is used to obtain the view model.
 */
package com.dalnelin.chatmessenger.messageinfo.onetoonechat;

import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoVideoMessageInfoFragment_MembersInjector
    implements MembersInjector<NeeoVideoMessageInfoFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NeeoVideoMessageInfoFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.handlerProvider = handlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NeeoVideoMessageInfoFragment> create(
      Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NeeoVideoMessageInfoFragment_MembersInjector(handlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NeeoVideoMessageInfoFragment instance) {
    // The handler belongs to the base class, so its own injector sets it; only the factory field
    // is set here.
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NeeoVideoMessageInfoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
