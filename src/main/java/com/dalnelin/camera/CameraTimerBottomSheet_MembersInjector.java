/*
 * Dagger members injector for the timer bottom sheet. It keeps a provider of the view-model
 * factory and, in injectMembers, takes one factory from it and writes it straight into the sheet's
 * package-visible field, which is why that field cannot be private.
 */
package com.dalnelin.camera;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraTimerBottomSheet_MembersInjector implements MembersInjector<CameraTimerBottomSheet> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CameraTimerBottomSheet_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CameraTimerBottomSheet> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CameraTimerBottomSheet_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CameraTimerBottomSheet instance) {
    // The provider is asked on every injection, so whether sheets share one factory depends on how
    // the binding is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CameraTimerBottomSheet instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
