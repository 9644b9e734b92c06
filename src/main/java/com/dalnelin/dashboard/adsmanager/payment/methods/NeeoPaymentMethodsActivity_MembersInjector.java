/*
 * Fills the injectable fields of a NeeoPaymentMethodsActivity. injectMembers takes one value from
 * each of five providers, hands the first four to NeeoBaseActivity_MembersInjector for the
 * base-class fields, and sets the activity's own factory field last. get is called on every
 * provider for each injection, so any sharing of instances depends on how each provider is scoped.
 */
package com.dalnelin.dashboard.adsmanager.payment.methods;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalnelin.basemodule.NeeoBaseActivity_MembersInjector;
import com.zenvinex.neeopost.di.NPViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NeeoPaymentMethodsActivity_MembersInjector implements MembersInjector<NeeoPaymentMethodsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<ProgressDialog> dialogProvider;

  private final Provider<NPViewModelFactory> factoryProvider;

  public NeeoPaymentMethodsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider, Provider<Handler> mHandlerProvider,
      Provider<ProgressDialog> dialogProvider, Provider<NPViewModelFactory> factoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.supportedFragmentMangerProvider = supportedFragmentMangerProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.dialogProvider = dialogProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Static counterpart of the constructor. It takes the same five providers in the same order.
   */
  public static MembersInjector<NeeoPaymentMethodsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider, Provider<Handler> mHandlerProvider,
      Provider<ProgressDialog> dialogProvider, Provider<NPViewModelFactory> factoryProvider) {
    return new NeeoPaymentMethodsActivity_MembersInjector(supportFragmentInjectorProvider, supportedFragmentMangerProvider, mHandlerProvider, dialogProvider, factoryProvider);
  }

  @Override
  public void injectMembers(NeeoPaymentMethodsActivity instance) {
    NeeoBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NeeoBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
    NeeoBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    NeeoBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
    // Writes the field directly, which requires NeeoPaymentMethodsActivity.factory to be
    // non-private.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Sets only the view-model factory on an instance, without touching the base-class fields.
   */
  public static void injectFactory(NeeoPaymentMethodsActivity instance, NPViewModelFactory factory) {
    instance.factory = factory;
  }
}
