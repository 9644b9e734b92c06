/*
 * Copies values from five providers into a NeeoDeviceContactsActivity, calling each provider's get
 * once per injectMembers call. Fields declared on the base activity are set through
 * NeeoBaseActivity_MembersInjector's static helpers, and viewModelFactory is assigned directly.
 * Injection has to finish before the activity's onCreate, which reads viewModelFactory to build
 * its view model.
 */
package com.dalnelin.dashboard.calls.devicecontacts;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills the injected members of NeeoDeviceContactsActivity: the four inherited from the base
 * activity, then its own viewModelFactory.
 */
public final class NeeoDeviceContactsActivity_MembersInjector implements MembersInjector<NeeoDeviceContactsActivity> {
  /**
   * Providers are kept for the injector's lifetime. Whether get returns a fresh or a shared value
   * depends on how each one is bound.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<ProgressDialog> dialogProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NeeoDeviceContactsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<Handler> mHandlerProvider, Provider<ProgressDialog> dialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.supportedFragmentMangerProvider = supportedFragmentMangerProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.dialogProvider = dialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same as the constructor, with the arguments in the same order.
   */
  public static MembersInjector<NeeoDeviceContactsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<Handler> mHandlerProvider, Provider<ProgressDialog> dialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NeeoDeviceContactsActivity_MembersInjector(supportFragmentInjectorProvider, supportedFragmentMangerProvider, mHandlerProvider, dialogProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NeeoDeviceContactsActivity instance) {
    // Base-activity fields are filled first, then the activity's own field.
    NeeoBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NeeoBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
    NeeoBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    NeeoBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class sits in the activity's
   * package. Callers can use it when they already hold a factory rather than a provider.
   */
  public static void injectViewModelFactory(NeeoDeviceContactsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
