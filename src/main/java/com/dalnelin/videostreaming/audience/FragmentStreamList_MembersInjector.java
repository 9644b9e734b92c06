/*
 * Dagger members injector for FragmentStreamList: it keeps providers for a Handler, a
 * ProgressDialog and a ViewModelProvider.Factory and, in injectMembers, fills the base classes'
 * fields and the fragment's own viewModelFactory from them.
 */
package com.dalnelin.videostreaming.audience;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseFragment_MembersInjector;
import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentStreamList_MembersInjector implements MembersInjector<FragmentStreamList> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ProgressDialog> progressDialogProvider;

  private final Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider;

  public FragmentStreamList_MembersInjector(
      Provider<Handler> handlerProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider) {
    this.handlerProvider = handlerProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.factoryAndViewModelFactoryProvider = factoryAndViewModelFactoryProvider;
  }

  public static MembersInjector<FragmentStreamList> create(
      Provider<Handler> handlerProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider) {
    return new FragmentStreamList_MembersInjector(
        handlerProvider, progressDialogProvider, factoryAndViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FragmentStreamList instance) {
    // Base-class fields are set through those classes' own static injectors.
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    // The factory provider is read twice, once for the base class and once for this fragment;
    // whether both reads give the same instance depends on how the binding is scoped.
    BaseFragment_MembersInjector.injectFactory(instance, factoryAndViewModelFactoryProvider.get());
    injectViewModelFactory(instance, factoryAndViewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      FragmentStreamList instance, ViewModelProvider.Factory viewModelFactory) {
    // Writes the package-private field directly, so the field must stay visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
