/*
 * Fills the injectable fields of a NeeoPaymentReceiptsActivity. injectMembers takes one value from
 * each of five providers, passes the first four to NeeoBaseActivity_MembersInjector for the
 * base-class fields, and assigns the activity's own factory field last. Every provider's get is
 * called on each injection, so whether instances are shared depends on each provider's scoping.
 */
package com.dalnelin.dashboard.adsmanager.payment.receipts;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalnelin.basemodule.NeeoBaseActivity_MembersInjector;
import com.zenvinex.neeopost.di.NPViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NeeoPaymentReceiptsActivity_MembersInjector implements MembersInjector<NeeoPaymentReceiptsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<ProgressDialog> dialogProvider;

  private final Provider<NPViewModelFactory> factoryProvider;

  public NeeoPaymentReceiptsActivity_MembersInjector(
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
  public static MembersInjector<NeeoPaymentReceiptsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider, Provider<Handler> mHandlerProvider,
      Provider<ProgressDialog> dialogProvider, Provider<NPViewModelFactory> factoryProvider) {
    return new NeeoPaymentReceiptsActivity_MembersInjector(supportFragmentInjectorProvider, supportedFragmentMangerProvider, mHandlerProvider, dialogProvider, factoryProvider);
  }

  @Override
  public void injectMembers(NeeoPaymentReceiptsActivity instance) {
    NeeoBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NeeoBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
    NeeoBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    NeeoBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
    // The factory is assigned after the base fields. setViewModel in the activity needs this field
    // to build its view model.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the field directly, so NeeoPaymentReceiptsActivity.factory must not be private. It can
   * be used alone to set only this field on an instance.
   */
  public static void injectFactory(NeeoPaymentReceiptsActivity instance, NPViewModelFactory factory) {
    instance.factory = factory;
  }
}
