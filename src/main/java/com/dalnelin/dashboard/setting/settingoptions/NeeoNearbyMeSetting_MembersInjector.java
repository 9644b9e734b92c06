/*
 * Fills the injected fields of NeeoNearbyMeSetting from two providers: a Handler, handed to
 * NeeoBaseFragment_MembersInjector.injectHandler for the base class, and the
 * ViewModelProvider.Factory that setUpViewModel uses for both view models. Each injectMembers call
 * asks both providers for a value.
 */
package com.dalnelin.dashboard.setting.settingoptions;

import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoNearbyMeSetting_MembersInjector implements MembersInjector<NeeoNearbyMeSetting> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NeeoNearbyMeSetting_MembersInjector(
      Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.handlerProvider = handlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NeeoNearbyMeSetting> create(
      Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NeeoNearbyMeSetting_MembersInjector(handlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NeeoNearbyMeSetting instance) {
    // The base class field is filled before this fragment's own field.
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct assignment depends on viewModelFactory being package-private in this package; it has to
   * happen before onCreateView reads the factory.
   */
  public static void injectViewModelFactory(NeeoNearbyMeSetting instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
