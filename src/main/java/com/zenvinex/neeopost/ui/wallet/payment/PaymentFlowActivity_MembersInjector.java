/*
 * Fills the injected fields of PaymentFlowActivity: the four fields it inherits from the base
 * activity, plus its own view-model factory. The constructor and create only keep the five
 * providers. injectMembers resolves each provider once per call and writes the base fields through
 * NPBaseActivity_MembersInjector. It then sets the factory through the static injectFactory.
 */
package com.zenvinex.neeopost.ui.wallet.payment;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zenvinex.neeopost.di.NPViewModelFactory;
import com.zenvinex.neeopost.ui.NPBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PaymentFlowActivity_MembersInjector implements MembersInjector<PaymentFlowActivity> {
  /**
   * Passed on unchanged to the base injector's injectSupportFragmentInjector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<ProgressDialog> dialogProvider;

  private final Provider<Handler> mHandlerProvider;

  /**
   * The only provider whose result this class writes itself instead of going through the base
   * injector.
   */
  private final Provider<NPViewModelFactory> factoryProvider;

  public PaymentFlowActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<ProgressDialog> dialogProvider, Provider<Handler> mHandlerProvider,
      Provider<NPViewModelFactory> factoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.supportedFragmentMangerProvider = supportedFragmentMangerProvider;
    this.dialogProvider = dialogProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PaymentFlowActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<ProgressDialog> dialogProvider, Provider<Handler> mHandlerProvider,
      Provider<NPViewModelFactory> factoryProvider) {
    return new PaymentFlowActivity_MembersInjector(supportFragmentInjectorProvider, supportedFragmentMangerProvider, dialogProvider, mHandlerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(PaymentFlowActivity instance) {
    NPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NPBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
    NPBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
    NPBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Can be called without an injector instance; it assigns the given factory as it is, null
   * included.
   */
  public static void injectFactory(PaymentFlowActivity instance, NPViewModelFactory factory) {
    instance.factory = factory;
  }
}
