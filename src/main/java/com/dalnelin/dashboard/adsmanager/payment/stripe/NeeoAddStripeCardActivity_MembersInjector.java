/*
 * Fills the injectable fields of a NeeoAddStripeCardActivity from five providers. The four
 * base-activity fields are set through the static helpers of NeeoBaseActivity_MembersInjector, and
 * the view model factory is written straight into the activity's factory field. injectMembers
 * calls get once on each provider, so whether an instance is shared depends on how that provider
 * was built.
 */
package com.dalnelin.dashboard.adsmanager.payment.stripe;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalnelin.basemodule.NeeoBaseActivity_MembersInjector;
import com.zenvinex.neeopost.di.NPViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NeeoAddStripeCardActivity_MembersInjector implements MembersInjector<NeeoAddStripeCardActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<ProgressDialog> dialogProvider;

  private final Provider<NPViewModelFactory> factoryProvider;

  public NeeoAddStripeCardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<Handler> mHandlerProvider, Provider<ProgressDialog> dialogProvider,
      Provider<NPViewModelFactory> factoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.supportedFragmentMangerProvider = supportedFragmentMangerProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.dialogProvider = dialogProvider;
    this.factoryProvider = factoryProvider;
  }

  // The static entry point only wraps the constructor and keeps no state of its own.
  public static MembersInjector<NeeoAddStripeCardActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<Handler> mHandlerProvider, Provider<ProgressDialog> dialogProvider,
      Provider<NPViewModelFactory> factoryProvider) {
    return new NeeoAddStripeCardActivity_MembersInjector(supportFragmentInjectorProvider, supportedFragmentMangerProvider, mHandlerProvider, dialogProvider, factoryProvider);
  }

  // Base-class members go in first and factory last. factory must be set before setViewModel runs,
  // because it is passed to ViewModelProvider there.
  @Override
  public void injectMembers(NeeoAddStripeCardActivity instance) {
    NeeoBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NeeoBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
    NeeoBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    NeeoBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  // Direct field access works only because factory is not private and this class shares the
  // activity's package.
  public static void injectFactory(NeeoAddStripeCardActivity instance, NPViewModelFactory factory) {
    instance.factory = factory;
  }
}
