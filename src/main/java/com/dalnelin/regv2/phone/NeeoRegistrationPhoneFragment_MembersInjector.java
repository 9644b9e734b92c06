/*
 * Fills a NeeoRegistrationPhoneFragment's injected fields from five providers. injectMembers sets
 * inherited fields first: the handler through the NeeoBaseFragment injector, and the progress
 * dialog and factory through the BaseFragment injector. It then sets the fragment's own factory,
 * ConnectivityManager and NetworkRequest. The manager and request must be set before the
 * fragment's network listener observer runs, because that observer registers the callback with
 * both.
 */
package com.dalnelin.regv2.phone;

import android.app.ProgressDialog;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseFragment_MembersInjector;
import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoRegistrationPhoneFragment_MembersInjector implements MembersInjector<NeeoRegistrationPhoneFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ProgressDialog> progressDialogProvider;

  /**
   * One provider backs two fields, the base class factory and the fragment's own viewModelFactory,
   * because both ask for the same ViewModelProvider.Factory binding.
   */
  private final Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider;

  private final Provider<ConnectivityManager> managerProvider;

  private final Provider<NetworkRequest> networkRequestProvider;

  public NeeoRegistrationPhoneFragment_MembersInjector(Provider<Handler> handlerProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider,
      Provider<ConnectivityManager> managerProvider,
      Provider<NetworkRequest> networkRequestProvider) {
    this.handlerProvider = handlerProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.factoryAndViewModelFactoryProvider = factoryAndViewModelFactoryProvider;
    this.managerProvider = managerProvider;
    this.networkRequestProvider = networkRequestProvider;
  }

  /**
   * Static entry point that takes its arguments in the constructor's order.
   */
  public static MembersInjector<NeeoRegistrationPhoneFragment> create(
      Provider<Handler> handlerProvider, Provider<ProgressDialog> progressDialogProvider,
      Provider<ViewModelProvider.Factory> factoryAndViewModelFactoryProvider,
      Provider<ConnectivityManager> managerProvider, Provider<NetworkRequest> networkRequestProvider) {
    return new NeeoRegistrationPhoneFragment_MembersInjector(handlerProvider, progressDialogProvider, factoryAndViewModelFactoryProvider, managerProvider, networkRequestProvider);
  }

  @Override
  public void injectMembers(NeeoRegistrationPhoneFragment instance) {
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    // get() is called separately for each field, so the two factories are the same object only if
    // the provider returns a shared instance.
    BaseFragment_MembersInjector.injectFactory(instance, factoryAndViewModelFactoryProvider.get());
    injectViewModelFactory(instance, factoryAndViewModelFactoryProvider.get());
    injectManager(instance, managerProvider.get());
    injectNetworkRequest(instance, networkRequestProvider.get());
  }

  public static void injectViewModelFactory(NeeoRegistrationPhoneFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Writes the package-private field directly, which is why this injector sits in the fragment's
   * package.
   */
  public static void injectManager(NeeoRegistrationPhoneFragment instance,
      ConnectivityManager manager) {
    instance.manager = manager;
  }

  public static void injectNetworkRequest(NeeoRegistrationPhoneFragment instance,
      NetworkRequest networkRequest) {
    instance.networkRequest = networkRequest;
  }
}
