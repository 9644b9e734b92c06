/*
 * Fills NeeoBlockedContactFragment's injectable fields. The handler goes to the base-class field
 * through NeeoBaseFragment_MembersInjector, then the view model factory is written straight into
 * the fragment's package-private field. Both providers are asked again on every injectMembers
 * call.
 */
package com.dalnelin.dashboard.setting.settingoptions;

import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoBlockedContactFragment_MembersInjector implements MembersInjector<NeeoBlockedContactFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NeeoBlockedContactFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.handlerProvider = handlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NeeoBlockedContactFragment> create(
      Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NeeoBlockedContactFragment_MembersInjector(handlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NeeoBlockedContactFragment instance) {
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This direct write depends on viewModelFactory staying package-private in this package.
   * setUpViewModel reads the field, so injection has to happen before it runs.
   */
  public static void injectViewModelFactory(NeeoBlockedContactFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
