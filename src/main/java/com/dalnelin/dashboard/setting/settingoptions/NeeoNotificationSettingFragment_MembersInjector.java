/*
 * Dagger members injector for NeeoNotificationSettingFragment. It holds one provider for a Handler
 * and one for a ViewModelProvider.Factory. On injectMembers it fills the inherited handler through
 * NeeoBaseFragment_MembersInjector and then sets the fragment's viewModelFactory field.
 */
package com.dalnelin.dashboard.setting.settingoptions;

import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoNotificationSettingFragment_MembersInjector implements MembersInjector<NeeoNotificationSettingFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NeeoNotificationSettingFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.handlerProvider = handlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NeeoNotificationSettingFragment> create(
      Provider<Handler> handlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NeeoNotificationSettingFragment_MembersInjector(handlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NeeoNotificationSettingFragment instance) {
    // Each call asks both providers for a value, so a provider that builds new objects gives every
    // injected fragment its own instance.
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class has to live in the fragment's
   * package.
   */
  public static void injectViewModelFactory(NeeoNotificationSettingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
