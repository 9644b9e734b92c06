/*
 * Fills the injected fields of a NeeoRegistrationActivity from seven providers. injectMembers
 * first sets the four fields declared for the base activity through the static methods of
 * NeeoBaseActivity_MembersInjector. It then sets the view model factory, connectivity manager and
 * network request through this class's own static methods. Each provider is asked once per
 * injectMembers call, so whether values are shared depends on their scoping. The static setters
 * assign the activity's fields directly, which works only because those fields are visible from
 * this package.
 */
package com.dalnelin.registrationandverification;

import android.app.ProgressDialog;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NeeoRegistrationActivity_MembersInjector implements MembersInjector<NeeoRegistrationActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<ProgressDialog> dialogProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ConnectivityManager> managerProvider;

  private final Provider<NetworkRequest> networkRequestProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public NeeoRegistrationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<Handler> mHandlerProvider, Provider<ProgressDialog> dialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConnectivityManager> managerProvider,
      Provider<NetworkRequest> networkRequestProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.supportedFragmentMangerProvider = supportedFragmentMangerProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.dialogProvider = dialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.managerProvider = managerProvider;
    this.networkRequestProvider = networkRequestProvider;
  }

  /**
   * Same as calling the constructor; provider order must match it, with the base-activity
   * providers first.
   */
  public static MembersInjector<NeeoRegistrationActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<Handler> mHandlerProvider, Provider<ProgressDialog> dialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConnectivityManager> managerProvider,
      Provider<NetworkRequest> networkRequestProvider) {
    return new NeeoRegistrationActivity_MembersInjector(supportFragmentInjectorProvider, supportedFragmentMangerProvider, mHandlerProvider, dialogProvider, viewModelFactoryProvider, managerProvider, networkRequestProvider);
  }

  /**
   * Must run before the activity reads any of these fields; a later call replaces all seven with
   * fresh provider values.
   */
  @Override
  public void injectMembers(NeeoRegistrationActivity instance) {
    NeeoBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NeeoBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
    NeeoBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    NeeoBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
    // From here on the fields belong to NeeoRegistrationActivity itself rather than its base
    // class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectManager(instance, managerProvider.get());
    injectNetworkRequest(instance, networkRequestProvider.get());
  }

  /**
   * Being public and static, it lets code outside this class set this one field without building
   * an injector.
   */
  public static void injectViewModelFactory(NeeoRegistrationActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Assigns without any check, so whatever the provider returned, including null, is stored.
   */
  public static void injectManager(NeeoRegistrationActivity instance, ConnectivityManager manager) {
    instance.manager = manager;
  }

  public static void injectNetworkRequest(NeeoRegistrationActivity instance,
      NetworkRequest networkRequest) {
    instance.networkRequest = networkRequest;
  }
}
