/*
 * Fills the activity's injected fields from Dagger providers. The four base-activity fields are
 * set through NeeoBaseActivity_MembersInjector, and the view-model factory field is set directly.
 * The constructor only stores the providers. Nothing is fetched until injectMembers runs, and then
 * each provider's get() is called exactly once per injection.
 */
package com.dalnelin.dashboard.adsmanager.manager;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalnelin.basemodule.NeeoBaseActivity_MembersInjector;
import com.zenvinex.neeopost.di.NPViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds one provider per field to fill, so a single injector can serve several activity instances.
 */
public final class NeeoAdsManagerActvity_MembersInjector implements MembersInjector<NeeoAdsManagerActvity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<ProgressDialog> dialogProvider;

  private final Provider<NPViewModelFactory> factoryProvider;

  public NeeoAdsManagerActvity_MembersInjector(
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
   * A static entry point that returns a new injector over the same five providers.
   */
  public static MembersInjector<NeeoAdsManagerActvity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider, Provider<Handler> mHandlerProvider,
      Provider<ProgressDialog> dialogProvider, Provider<NPViewModelFactory> factoryProvider) {
    return new NeeoAdsManagerActvity_MembersInjector(supportFragmentInjectorProvider, supportedFragmentMangerProvider, mHandlerProvider, dialogProvider, factoryProvider);
  }

  /**
   * Base-class fields are filled first, then the activity's own factory field. This means every
   * field is set before setViewModel reads factory.
   */
  @Override
  public void injectMembers(NeeoAdsManagerActvity instance) {
    NeeoBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NeeoBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
    NeeoBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    NeeoBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * This works only because factory in the activity is package-private and this class lives in the
   * same package.
   */
  public static void injectFactory(NeeoAdsManagerActvity instance, NPViewModelFactory factory) {
    instance.factory = factory;
  }
}
